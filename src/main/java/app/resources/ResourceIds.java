package app.resources;

/**
 * Contains resource ids.
 */
public final class ResourceIds {

    /* ********************************************************************************************
     *
     * Public
     *
     ********************************************************************************************* */

    /**
     * First resource id.
     */
    public static final int primaryId = 2131231092;

    /**
     * Second resource id.
     */
    public static final int secondaryId = 2131231093;

    /**
     * Third resource id.
     */
    public static final int tertiaryId = 2131231229;


}
