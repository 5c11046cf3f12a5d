/*
 * Reports which package installed the host app, read through `PackageManager`. From API 30 (R) on
 * it uses `InstallSourceInfo`, and below that the older `getInstallerPackageName`. The name is
 * wrapped by `getTextFontName.ThreeDS2ServiceInstance`, while a failed lookup yields
 * `getTextFontName.values()` instead. `valueOf` returns a fixed string that `decrypt` produces on
 * each call.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class NcaBouncyCastleProvider extends getAcsHTMLRefresh {

    public NcaBouncyCastleProvider(Context context) {
        super(context);
    }

    @Override
    public getTextFontName values() {
        PackageManager pm = get().getPackageManager();
        String myPackageName = get().getPackageName();
        String installerPackageName;

        // `getInstallerPackageName` is deprecated from API 30, so newer devices take the
        // `InstallSourceInfo` path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                InstallSourceInfo installSourceInfo = pm.getInstallSourceInfo(myPackageName);
                installerPackageName = installSourceInfo.getInstallingPackageName();
            } catch (PackageManager.NameNotFoundException e) {
                // Only the API 30+ path catches this exception; a lookup failure there returns the
                // fallback value rather than a name.
                return getTextFontName.values();
            }
        } else {
            installerPackageName = pm.getInstallerPackageName(myPackageName);
        }
        // The installer name is passed on as is, including null when no installer is recorded.
        return getTextFontName.ThreeDS2ServiceInstance(installerPackageName);
    }

    @Override
    public String valueOf() {
        // `intern()` returns the canonical instance, so repeated calls hand back the same `String`
        // object.
        return decrypt("\uc8d9\uf456\u3031\u93db", 4).intern();
    }

    // Decrypts the text in blocks of two chars and keeps the first "flag" chars.
    private static String decrypt(String text, int flag) {
        char[] keys = text != null ? text.toCharArray() : null;
        // Output has the input's length. The input length must be even, since each block reads
        // `position + 1`.
        char[] mine = new char[keys.length];
        int position = 0;
        // Works on two-char blocks: a four-char input is processed as blocks at positions 0 and 2.
        while (position < keys.length) {
            char[] vector = new char[2];
            vector[0] = keys[position];
            vector[1] = keys[position + 1];
            int key = 58224;
            // Sixteen rounds; each round reduces both halves by a mix of shifts, the four `KEY`
            // chars and a running key. The running key starts at 58224 and drops by `DELTA` after
            // each round. Arithmetic is done in `int` and cast back to `char`, keeping the low 16
            // bits.
            for (int i2 = 0; i2 < 16; i2++) {
                vector[1] = (char) (vector[1] - ((((vector[0] << 4) + KEY_4) ^ (vector[0] + key)) ^ ((vector[0] >>> 5) + KEY_3)));
                vector[0] = (char) (vector[0] - ((((vector[1] << 4) + KEY_2) ^ (vector[1] + key)) ^ ((vector[1] >>> 5) + KEY_1)));
                key -= DELTA;
            }
            mine[position] = vector[0];
            mine[position + 1] = vector[1];
            position += 2;
        }

        // Keeps only the first `flag` chars, so `flag` must not exceed the input length.
        String temp = new String(mine, 0, flag);
        return temp;
    }

    //--------------------------------------------------------------------------------------------
    private static char KEY_1 = '\u64b4';
    private static char KEY_3 = '\u38b0';

    private static char KEY_2 = '\u512d';
    private static char KEY_4 = '\uc542';

    private static final int DELTA = 40503;

}
