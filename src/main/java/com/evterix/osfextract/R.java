package com.evterix.osfextract;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034701;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165287;
        public static int ic_launcher_foreground = 2131165288;
        public static int passmark_software___dark_type = 2131165337;
        public static int permission_denied = 2131165338;
        public static int permission_granted = 2131165339;

        private drawable() {
        }
    }

    public static final class id {
        public static int imageViewPassMarkBanner = 2131230934;
        public static int imageViewPermissionStateCallLog = 2131230935;
        public static int imageViewPermissionStateContacts = 2131230936;
        public static int imageViewPermissionStateSms = 2131230937;
        public static int textCallLogsCount = 2131231144;
        public static int textConnectionStatus = 2131231145;
        public static int textContactsCount = 2131231146;
        public static int textLabelCallLog = 2131231148;
        public static int textLabelConnState = 2131231149;
        public static int textLabelContacts = 2131231150;
        public static int textLabelMms = 2131231151;
        public static int textLabelMmsConversations = 2131231152;
        public static int textLabelNumberSent = 2131231153;
        public static int textLabelQueueDepth = 2131231154;
        public static int textLabelSms = 2131231155;
        public static int textLabelSmsConversations = 2131231156;
        public static int textMemRemaining = 2131231157;
        public static int textMmsConversationsCount = 2131231158;
        public static int textMmsMessagesCount = 2131231159;
        public static int textQueueDepth = 2131231160;
        public static int textSmsConversationsCount = 2131231161;
        public static int textSmsMessagesCount = 2131231162;
        public static int textViewBuildDate = 2131231167;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_round = 2131492865;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131623964;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_OSFExtract = 2131689587;
        public static int Theme_OSFExtract = 2131690046;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131820544;
        public static int data_extraction_rules = 2131820545;

        private xml() {
        }
    }

    private R() {
    }
}
