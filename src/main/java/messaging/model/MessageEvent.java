package messaging.model;

/**
 * Each constant carries a fixed number that a() returns.
 */
public enum MessageEvent implements G5.c_2 {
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
    public final int a() {
        return value;
    }
}
