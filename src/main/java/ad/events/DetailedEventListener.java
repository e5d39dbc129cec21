package ad.events;

/**
 * 标识接口：扩展 {@link EventListener}，不声明额外方法
 *
 * @see EventListener
 */
public interface DetailedEventListener extends EventListener {
}
