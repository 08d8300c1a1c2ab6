/*
 * Declares a fluent drag API with step and offset setters and a drag-status callback.
 */
package badge.animation;

import android.view.View;

public interface DragController {

    interface DragListener {
        void onDrag(int status, DragController controller, View view);
    }

    DragController setSteps(int steps);

    DragController setOffset(float offsetX, float offsetY, boolean needAnim);

}
