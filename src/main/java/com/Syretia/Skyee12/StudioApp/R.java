package com.Syretia.Skyee12.StudioApp;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165329;
        public static int ic_launcher_foreground = 2131165330;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_splash = 2131427357;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
        public static int qrlogo = 2131558402;

        private mipmap() {
        }
    }

    public static final class id {
        public static int buttonGenerate = 2131230821;
        public static int buttonReset = 2131230823;
        public static int editTextInput = 2131230896;
        public static int imageViewQRCode = 2131230948;
        public static int main = 2131230970;
        public static int mainLayout = 2131230971;
        public static int qrBox = 2131231086;
        public static int qrPlaceholderText = 2131231087;

        private id() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    public static final class style {
        public static int Base_Theme_QRGenerator = 2131755128;
        public static int Theme_QRGenerator = 2131755637;

        private style() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034886;

        private color() {
        }
    }
}
