/*
 * Process-wide flags kept in static fields, so they start false in each new process;
 * PostcodeSearchFlowFragment polls restoreSession before it lets store picking run.
 */
package com.garrevio.whitelabel.activities;

/**
 * Start-up steps that have completed in this process. The use cases set a flag when their step
 * succeeds, and the start screens read them to know what is left to do before the layout starts.
 */
public class StartupChecklist {
    public static boolean businessProfile;
    public static boolean appStyle;
    public static boolean registerFCM;
    public static boolean restoreSession;
}
