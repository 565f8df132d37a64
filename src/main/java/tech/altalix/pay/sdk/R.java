package tech.altalix.pay.sdk;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int enter = 2130771996;
        public static int exit = 2130771997;
        
        private anim() {
        }
    }

    public static final class drawable {
        public static int ic_close = 2131165438;

        
        private drawable() {
        }
    }

    public static final class Id {
        public static int container = 2131296609;
        public static int toolbar = 2131297105;
        public static int webView = 2131297144;

        
        private Id() {
        }
    }

    public static final class layout {
        public static int activity_dojo_card_payment = 2131492892;
        public static int fragment_dojo_3ds = 2131492955;

        
        private layout() {
        }
    }

    public static final class style {
        public static int Theme_Transparent = 2132018028;

        
        private style() {
        }
    }
}
