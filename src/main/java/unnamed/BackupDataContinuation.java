/*
 * Coroutine block that backs up data for the captured path and Uri through DataBackup and reports
 * the outcome as a BackupDone event on the view model's events. As in the other blocks here,
 * create copies the captured values into a new block bound to the scope and invoke runs it
 * immediately.
 */
package unnamed;

import android.net.Uri;

@CoroutineDebugInfo(c = "com.senegal_tv4k_dakar.app.settings.ui.general.GeneralSettingsViewModel$backupData$1", f = "GeneralSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class BackupDataContinuation extends SuspendBlock implements BinaryFunction {
    public TaskScope p$;
    public final GeneralSettingsViewModel this$0;
    public final String $path;
    public final Uri $uri;

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
        if (completion == null) {
            Checks.throwParameterIsNullException("completion");
            throw null;
        }
        BackupDataContinuation block = new BackupDataContinuation(this.this$0, this.$path, this.$uri, completion);
        block.p$ = (TaskScope) value;
        return (Resumable<UnitValue>) (Resumable) block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BackupDataContinuation block = (BackupDataContinuation) (Object) create(scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        // The backup runs inside the block, and whatever it returns is wrapped unchanged in the
        // event, so listeners learn the outcome only through events.
        this.this$0.events.emit(new GeneralSettingsViewModel.Event.BackupDone(DataBackup.INSTANCE.backup(this.$path, this.$uri)));
        return UnitValue.INSTANCE;
    }

    public BackupDataContinuation(GeneralSettingsViewModel viewModel, String path, Uri uri, Resumable completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$path = path;
        this.$uri = uri;
    }
}
