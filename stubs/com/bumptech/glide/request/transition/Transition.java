/** Stand-in for Glide 4's Transition (com.bumptech.glide.request.transition): an animation into the target (none here). */
package com.bumptech.glide.request.transition;

/**
 * Glide's Transition declares transition(current, adapter); this stub declares no methods.
 */
public interface Transition<R> {
}
