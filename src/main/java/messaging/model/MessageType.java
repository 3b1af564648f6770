package messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * 消息类型
 */
public enum MessageType implements ProtoEnum {
    /**
     * 未定义
     */
    UNKNOWN(0),
    /**
     * 数据类消息
     */
    DATA_MESSAGE(1),
    /**
     * 主题消息
     */
    TOPIC(2),
    /**
     * 通知消息
     */
    DISPLAY_NOTIFICATION(3),
    ;

    /**
     * This number is returned by getNumber(), so it does not depend on declaration order.
     */
    public final int value;

    MessageType( int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
