package com.aldario.a35.permissions;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }
    }

    public static final class animator {
        private animator() {
        }
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class bool {
        private bool() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class layout {
        public static final int permissionLayout = 2131427363;

        private layout() {
        }
    }

    public static final class string {
        public static final int redirectNegativeButtonText = 2131689472;
        public static final int redirectMessage = 2131689473;
        public static final int redirectPositiveButtonText = 2131689474;
        public static final int redirectTitle = 2131689475;
        public static final int rationalePositiveButtonText = 2131689680;
        public static final int rationaleNegativeButtonText = 2131689682;

        private string() {
        }
    }

    public static final class style {
        public static final int dialogTheme = 2131755018;

        private style() {
        }
    }

    public static final class styleable {
        private styleable() {
        }
    }
}
