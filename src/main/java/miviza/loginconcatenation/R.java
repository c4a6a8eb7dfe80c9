package miviza.loginconcatenation;

public final class R {
    public static final class drawable {
        public static final int ic_launcher=0x7f020038;
        public static final int x=0x7f02003f;
    };
    public static final class id {
        public static final int closeweb=0x7f060008;
        public static final int snswebview=0x7f060007;
    };
    public static final class layout {
        public static final int activity_webviewlogin=0x7f030000;
    };
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
    };
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    };
}
