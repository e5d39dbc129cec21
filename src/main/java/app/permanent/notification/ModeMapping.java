package app.permanent.notification;

import app.monitor.process.SceneType;

public final class ModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SceneType.values().length];
        mapping[SceneType.GAME.ordinal()] = 1;
        mapping[SceneType.MAIN.ordinal()] = 2;
        mapping[SceneType.LAUNCH.ordinal()] = 3;
        mapping[SceneType.NETWORK.ordinal()] = 4;
        mapping[SceneType.CPU.ordinal()] = 5;
        mapping[SceneType.STORAGE.ordinal()] = 6;
        mapping[SceneType.DISMISS.ordinal()] = 7;
        mapping[SceneType.SCAN.ordinal()] = 8;
        $EnumSwitchMapping$0 = mapping;
    }
}
