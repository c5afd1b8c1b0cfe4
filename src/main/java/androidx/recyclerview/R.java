package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int a = 2130903800;
    }

    public static final class color {
        private color() {}
    }

    public static final class dimen {
        private dimen() {}

        public static final int a = 2131099875;

        public static final int b = 2131099876;

        public static final int c = 2131099877;

        public static final int d = 2131099903;
    }

    public static final class drawable {
        private drawable() {}
    }

    public static final class id {
        private id() {}

        public static final int a = 2131230990;
    }

    public static final class integer {
        private integer() {}
    }

    public static final class layout {
        private layout() {}
    }

    public static final class string {
        private string() {}
    }

    public static final class style {
        private style() {}
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] a = { 16842948, 16842987, 16842993, 2130903413, 2130903414, 2130903415, 2130903416, 2130903417,
                2130903547, 2130903805, 2130903864, 2130903875 };

        public static final int b = 0;

        public static final int c = 1;

        public static final int d = 2;

        public static final int e = 3;

        public static final int f = 4;

        public static final int g = 5;

        public static final int h = 6;

        public static final int i = 7;

        public static final int j = 8;

        public static final int k = 9;

        public static final int l = 10;

        public static final int m = 11;
    }
}
