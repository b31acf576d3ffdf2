// Stand-in for the android-tagview library (me.kaede, not served).
package me.kaede.tagview;

public interface OnTagClickListener {
    void onTagClick(Tag tag, int position);
}
