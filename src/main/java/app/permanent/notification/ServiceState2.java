package app.permanent.notification;

import org.jetbrains.annotations.NotNull;

public final class ServiceState2 {
	@NotNull
	public static final ServiceState2 INSTANCE = new ServiceState2();

	// 是否展示
	public volatile boolean active;
	// 是否预览
	public volatile boolean previewing;

	// 是否加载完毕
	public volatile boolean loaded;
	// 是否不可见
	public volatile boolean paused;

	// 是否可见
	public volatile boolean visible;

	@NotNull
	public static final ServiceState2 placeholder = null;
}
