/*
 * Abstract Dismissible type that declares no members of its own.
 */
package io.primer.android.internal;

public abstract class ResumeRequest implements Dismissible {
}
