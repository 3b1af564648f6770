// Stand-in for firebase-encoders-proto's ProtoEnum, which is not available here.
package com.google.firebase.encoders.proto;

public interface ProtoEnum {
    int getNumber();
}
