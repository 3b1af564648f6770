package messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries a fixed number that getNumber() returns.
 */
public enum MessageEvent implements ProtoEnum {
    /**
     * 未定义
     */
    UNKNOWN_EVENT(0),
    /**
     * 已到达设备
     */
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;

    public final int value;

    MessageEvent(int value) {
        this.value = value;
    }

    /**
     * Returns the assigned value, not ordinal().
     */
    @Override
    public final int getNumber() {
        return value;
    }
}
