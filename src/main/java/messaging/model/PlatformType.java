package messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * 系统类型
 */
public enum PlatformType implements ProtoEnum {
    /**
     * 未知
     */
    UNKNOWN_OS(0),
    /**
     * Android
     */
    ANDROID(1),
    /**
     * iOS
     */
    IOS(2),
    /**
     * Web
     */
    WEB(3),
    ;

    /**
     * getNumber() returns this number; new constants need an unused value.
     */
    public final int value;

    PlatformType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
