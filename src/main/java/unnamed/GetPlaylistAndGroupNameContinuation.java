/*
 * Saved state for a suspended getPlaylistAndGroupNameForGroup call: the resume point in label, the
 * last result and four spilled locals L$0 to L$3.
 */
package unnamed;

@CoroutineDebugInfo(c = "com.senegal_tv4k_dakar.app.commons.ui.ChannelGroupsFragmentKt", f = "ChannelGroupsFragment.kt", l = 610, m = "getPlaylistAndGroupNameForGroup")
public final class GetPlaylistAndGroupNameContinuation extends SuspendFrame {
    public int label;
    public Object result;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;

    public GetPlaylistAndGroupNameContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // the high bit marks the call as a resumption of this frame
        this.label |= Integer.MIN_VALUE;
        // Arguments are null because the resumed call reads its values back from this frame's
        // fields.
        return ChannelGroupsFragmentKt.getPlaylistAndGroupNameForGroup(null, null, null, this);
    }
}
