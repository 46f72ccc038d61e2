/*
 * Coroutine block that dumps the system log into logs/log.txt under the app's storage directory,
 * uploads it as a ParseFile and saves a Log object holding the current user if any, the captured
 * versionCode, the device name and the file. Setup errors, copy errors and upload errors that are
 * Exceptions end in the same LogsSent event as success, so the screen hears back after each of
 * those paths.
 */
package unnamed;

import ar.tvplayer.core.util.CommonUtilsKt;

import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.io.File;
import java.io.InputStream;

@CoroutineDebugInfo(c = "com.senegal_tv4k_dakar.app.settings.ui.about.AboutSettingsViewModel$sendLogs$1", f = "AboutSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class SendLogsContinuation extends SuspendBlock implements BinaryFunction {
    public TaskScope p$;
    public final AboutSettingsViewModel this$0;
    public final int $versionCode;

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
        if (completion == null) {
            Checks.throwParameterIsNullException("completion");
            throw null;
        }
        SendLogsContinuation block = new SendLogsContinuation(this.this$0, this.$versionCode, completion);
        block.p$ = (TaskScope) value;
        return (Resumable<UnitValue>) (Resumable) block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SendLogsContinuation block = (SendLogsContinuation) (Object) create(scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        File file;
        Process process;
        BufferedOutput output;
        try {
            file = new File(CommonUtilsKt.getStorageDir("logs"), "log.txt");
            // logcat -d prints the buffered log and exits instead of following new output.
            process = Runtime.getRuntime().exec("logcat -d");
            output = IoUtils.buffer(IoUtils.fileSink(file, false, 1));
        } catch (Exception unused) {
            this.this$0.events.emit(AboutSettingsViewModel.Event.LogsSent.INSTANCE);
            return UnitValue.INSTANCE;
        }
        try {
            Checks.checkNotNullExpressionValue(process, "process");
            InputStream inputStream = process.getInputStream();
            Checks.checkNotNullExpressionValue(inputStream, "process.inputStream");
            // Copies the whole process output stream into the buffered file sink.
            output.write(IoUtils.source(inputStream));
        } catch (Throwable th) {
            // close the file keeping the original failure, then stop without sending
            try {
                IoUtils.closeFinally(output, th);
                // Only an Exception is caught next; any other Throwable leaves the block without
                // emitting LogsSent.
                throw th;
            } catch (Exception unused) {
                this.this$0.events.emit(AboutSettingsViewModel.Event.LogsSent.INSTANCE);
                return UnitValue.INSTANCE;
            }
        } finally {
            // ends logcat and closes its streams
            process.destroy();
        }
        try {
            // Closing here, before ParseFile reads the file, means the buffered log text has been
            // written out first.
            IoUtils.closeFinally(output, null);
            ParseFile parseFile = new ParseFile(file);
            // The file is saved before the Log object that refers to it.
            parseFile.save();
            ParseObject log = new ParseObject("Log");
            ParseUser currentUser = ParseUser.getCurrentUser();
            // With no signed-in user the Log object is saved without a user field.
            if (currentUser != null) {
                log.put("user", currentUser);
            }
            log.put("versionCode", this.$versionCode);
            log.put("deviceName", CommonUtilsKt.getDeviceName());
            log.put("logFile", parseFile);
            log.save();
        } catch (Exception unused) {
            // upload failures are ignored
        }
        this.this$0.events.emit(AboutSettingsViewModel.Event.LogsSent.INSTANCE);
        return UnitValue.INSTANCE;
    }

    public SendLogsContinuation(AboutSettingsViewModel viewModel, int versionCode, Resumable completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$versionCode = versionCode;
    }
}
