// Stand-in for firebase-encoders-proto's ProtoEnum, which is not available here: a() is getNumber().
package G5;

public interface c_2 {
    int a();
}
