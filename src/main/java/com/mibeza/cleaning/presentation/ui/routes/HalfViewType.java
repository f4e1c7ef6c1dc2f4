/*
 * Modes for EditPointFragment: CREATE for an unassigned scanned code, ASK_NEXT_STEP from
 * setupNextStepView.
 */
package com.mibeza.cleaning.presentation.ui.routes;

public enum HalfViewType {
    CREATE,
    ASK_NEXT_STEP
}
