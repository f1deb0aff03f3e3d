/* Stand-in for the FFmpeg wrapper library's JNI entry point: runs the command with the system's
   ffmpeg program in a background thread and reports progress, success or failure. */
package Jni;

import ffmpeg.FFmpegCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegCmd {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /**
     * Runs cmds (cmds[0] is "ffmpeg"). Progress is the fraction of duration (microseconds) reached
     * when duration > 0, else the output time reached in seconds.
     */
    public static void exec(final String[] cmds, final long duration, final FFmpegCallback callback) {
        new Thread(() -> {
            boolean ok = false;
            try {
                List<String> args = new ArrayList<>(Arrays.asList(cmds));
                args.addAll(1, Arrays.asList("-y", "-nostdin"));
                Process process = new ProcessBuilder(args).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        Matcher m = TIME.matcher(line);
                        if (m.find()) {
                            double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                    + Double.parseDouble(m.group(3));
                            callback.onProgress((float) (duration > 0 ? Math.min(1.0, seconds * 1e6 / duration) : seconds));
                        }
                    }
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                // could not start or was interrupted: reported as a failure below
            }
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }).start();
    }
}
