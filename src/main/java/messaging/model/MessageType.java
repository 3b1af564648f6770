package messaging.model;

/**
 * 消息类型
 */
public enum MessageType implements G5.c_2 {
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
     * This number is returned by a(), so it does not depend on declaration order.
     */
    public final int value;

    MessageType( int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return value;
    }
}
