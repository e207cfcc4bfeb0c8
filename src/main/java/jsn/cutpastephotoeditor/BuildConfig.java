package jsn.cutpastephotoeditor;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
