package com.welrovan.overlay;

/**
 * Animator IDs use type byte 0x02: msg_loading_animation is 0x7F020014, entry 20.
 */
public final class R$animator {
    public static final int msg_loading_animation = 2130837524;

    private R$animator() {}
}
