package jp.co.renrivio.wanpaquest3;

public final class R {

    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050000;
    }
    public static final class drawable {
        public static final int ic_action_search=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int ic_launcher_bk=0x7f020002;
    }
    public static final class id {
        public static final int menu_settings=0x7f090000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
    }
    public static final class raw {
        public static final int close_door=0x7f040000;
        public static final int close_hikidasi=0x7f040001;
        public static final int close_locker=0x7f040002;
        public static final int close_todana=0x7f040003;
        public static final int conro=0x7f040004;
        public static final int cut_hari=0x7f040005;
        public static final int damage=0x7f040006;
        public static final int denti=0x7f040007;
        public static final int denwa1=0x7f040008;
        public static final int denwa2=0x7f040009;
        public static final int encount=0x7f04000a;
        public static final int fire=0x7f04000b;
        public static final int get_item=0x7f04000c;
        public static final int hakai=0x7f04000d;
        public static final int kaidan=0x7f04000e;
        public static final int magic=0x7f04000f;
        public static final int neji=0x7f040010;
        public static final int open_box=0x7f040011;
        public static final int open_door=0x7f040012;
        public static final int open_hikidasi=0x7f040013;
        public static final int open_key=0x7f040014;
        public static final int open_locker=0x7f040015;
        public static final int open_todana=0x7f040016;
        public static final int pin=0x7f040017;
        public static final int punch=0x7f040018;
        public static final int put=0x7f040019;
        public static final int switch1=0x7f04001a;
        public static final int switch2=0x7f04001b;
        public static final int switch3=0x7f04001c;
        public static final int victory=0x7f04001d;
        public static final int renrivio_music_box=0x7f04001e;
        public static final int water=0x7f04001f;
        public static final int water2=0x7f040020;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_settings=0x7f060002;
        public static final int title_activity_main=0x7f060003;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
