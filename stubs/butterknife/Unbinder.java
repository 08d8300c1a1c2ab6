/** Stand-in for ButterKnife's Unbinder (butterknife): undoes one bind call. */
package butterknife;

public interface Unbinder {

    void unbind();

    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };
}
