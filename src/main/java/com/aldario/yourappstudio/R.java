package com.aldario.yourappstudio;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}
  }

  public static final class animator {
    private animator() {}
  }

  public static final class attr {
    private attr() {}
  }

  public static final class bool {
    private bool() {}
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
    public static final int view_7f0800bc = 2131230908;

    public static final int view_7f08011f = 2131231007;

    public static final int view_7f08013a = 2131231034;

    public static final int view_7f08018b = 2131231115;

    public static final int view_7f08018f = 2131231119;

    public static final int view_7f080211 = 2131231249;

    public static final int view_7f080240 = 2131231296;

    public static final int logoImage = com.aldario.yourappstudio.fantasychampions.R.id.logoImage;

    public static final int drawerLayout = com.aldario.yourappstudio.fantasychampions.R.id.drawerLayout;

    public static final int fragWebView = com.aldario.yourappstudio.fantasychampions.R.id.fragWebView;

    public static final int rcvInfo = com.aldario.yourappstudio.fantasychampions.R.id.rcvInfo;

    public static final int toolbar = com.aldario.yourappstudio.fantasychampions.R.id.toolbar;

    private id() {}
  }

  public static final class integer {
    private integer() {}
  }

  public static final class interpolator {
    private interpolator() {}
  }

  public static final class layout {
    private layout() {}
  }

  public static final class menu {
    private menu() {}
  }

  public static final class mipmap {
    private mipmap() {}
  }

  public static final class plurals {
    private plurals() {}
  }

  public static final class string {
    private string() {}
  }

  public static final class style {
    private style() {}
  }

  public static final class styleable {
    private styleable() {}
  }

  public static final class xml {
    private xml() {}
  }
}
