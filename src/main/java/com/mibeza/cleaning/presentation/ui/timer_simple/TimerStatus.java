/*
 * Names six timer states; visible only inside this package.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

enum TimerStatus {
    BEGIN,
    START,
    STOP,
    PAUSE,
    DONE,
    REPEAT
}
