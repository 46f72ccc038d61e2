/*
 * Coroutine block for the first restore phase: it checks whether the captured path holds a valid
 * backup and reports the answer as a RestoreChecked event. create binds a copy of the block to the
 * scope and invoke runs it at once.
 */
package unnamed;

@CoroutineDebugInfo(c = "com.senegal_tv4k_dakar.app.settings.ui.general.GeneralSettingsViewModel$restoreDataPhase1$1", f = "GeneralSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RestoreDataContinuation extends SuspendBlock implements BinaryFunction {
    public TaskScope p$;
    public final GeneralSettingsViewModel this$0;
    public final String $path;

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
        if (completion == null) {
            Checks.throwParameterIsNullException("completion");
            throw null;
        }
        RestoreDataContinuation block = new RestoreDataContinuation(this.this$0, this.$path, completion);
        block.p$ = (TaskScope) value;
        return (Resumable<UnitValue>) (Resumable) block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RestoreDataContinuation block = (RestoreDataContinuation) (Object) create(scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        // Only validation happens here; no data is restored, and a false result is reported as an
        // event just like a true one rather than thrown.
        boolean valid = DataBackup.INSTANCE.validate(this.$path);
        this.this$0.events.emit(new GeneralSettingsViewModel.Event.RestoreChecked(valid));
        return UnitValue.INSTANCE;
    }

    public RestoreDataContinuation(GeneralSettingsViewModel viewModel, String path, Resumable completion) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, completion);
        this.this$0 = viewModel;
        this.$path = path;
    }
}
