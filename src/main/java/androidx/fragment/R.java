package androidx.fragment;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}
    }

    public static final class animator {
        private animator() {}

        public static final int a = 2130837511;

        public static final int b = 2130837512;

        public static final int c = 2130837513;

        public static final int d = 2130837514;

        public static final int e = 2130837515;

        public static final int f = 2130837516;
    }

    public static final class attr {
        private attr() {}
    }

    public static final class color {
        private color() {}
    }

    public static final class dimen {
        private dimen() {}
    }

    public static final class drawable {
        private drawable() {}
    }

    public static final class id {
        private id() {}

        public static final int a = 2131230936;

        public static final int b = 2131231175;

        public static final int c = 2131231303;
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

        public static final int[] a = { 16842755, 16842960, 16842961 };

        public static final int b = 0;

        public static final int c = 1;

        public static final int d = 2;

        public static final int[] e = { 16842755, 16842961 };

        public static final int f = 0;

        public static final int g = 1;
    }
}
