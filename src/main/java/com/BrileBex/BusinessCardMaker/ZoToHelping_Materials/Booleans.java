package com.BrileBex.BusinessCardMaker.ZoToHelping_Materials;

/**
 * Mode flags shared by the editor's screens and adapters.
 */
public class Booleans {
    /** Set when the editor is to open with the background panel showing. */
    public static boolean edit_layoutBoolean;
    /** The background panel's option list acts by whichever of these is set, and does nothing when none is. */
    public static boolean edit_layoutColorBoolean, bg_BorderBoolean, bg_BacksBoolean, shapesBoolean;
}
