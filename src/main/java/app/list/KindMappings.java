package app.list;

public final class KindMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BoostMode.values().length];
        BoostMode ramCleaner = BoostMode.RAM_CLEANER;
        mapping[1] = 1;
        BoostMode smartBoost = BoostMode.SMART_BOOST;
        mapping[0] = 2;
        BoostMode junkCleaner = BoostMode.JUNK_CLEANER;
        mapping[2] = 3;
        BoostMode residualFilesDeletion = BoostMode.RESIDUAL_FILES_DELETION;
        mapping[3] = 4;
        BoostMode apkFileCleaner = BoostMode.APK_FILE_CLEANER;
        mapping[4] = 5;
        BoostMode oldFileCleaner = BoostMode.OLD_FILE_CLEANER;
        mapping[5] = 6;
        BoostMode largeFileFinder = BoostMode.LARGE_FILE_FINDER;
        mapping[6] = 7;
        BoostMode duplicateMediaRemoval = BoostMode.DUPLICATE_MEDIA_REMOVAL;
        mapping[7] = 8;
        BoostMode screenshotCleaner = BoostMode.SCREENSHOT_CLEANER;
        mapping[8] = 9;
        BoostMode duplicateContacts = BoostMode.DUPLICATE_CONTACTS;
        mapping[9] = 10;
        BoostMode emptyFolders = BoostMode.EMPTY_FOLDERS;
        mapping[10] = 11;
        BoostMode deepAnalysis = BoostMode.DEEP_ANALYSIS;
        mapping[12] = 12;
        $EnumSwitchMapping$0 = mapping;
    }
}
