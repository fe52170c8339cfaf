// Stand-in for playerAnimator's FirstPersonMode (not the real one): first-person modes.
package dev.kosmx.playerAnim.api.firstPerson;

public enum FirstPersonMode {
    NONE, THIRD_PERSON_MODEL
}
