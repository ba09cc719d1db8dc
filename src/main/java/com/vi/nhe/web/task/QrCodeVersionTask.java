/*
 * A coroutine task whose execute takes a Kotlin continuation, plus QR code version constants
 * numbered 1 to 4. The same values are repeated in a nested final class whose single instance is
 * exposed as Companion.
 */
package com.vi.nhe.web.task;

import com.vi.nhe.privarex.task.CoroutineTask;

import kotlin.coroutines.Continuation;

public interface QrCodeVersionTask extends CoroutineTask {

    int QRCODE_VERSION_NHE_1 = 1;
    int QRCODE_VERSION_NHE_2 = 2;
    int QRCODE_VERSION_PRIVAREX = 3;
    int QRCODE_VERSION_PRIVAREX_SIMPLE = 4;

    @Override
    Object execute(Continuation next);

    final class QrCodeVersions {
        public static final int QRCODE_VERSION_NHE_1 = 1;
        public static final int QRCODE_VERSION_NHE_2 = 2;
        public static final int QRCODE_VERSION_PRIVAREX = 3;
        public static final int QRCODE_VERSION_PRIVAREX_SIMPLE = 4;

        static final QrCodeVersions INSTANCE = new QrCodeVersions();

        private QrCodeVersions() {
        }
    }

    QrCodeVersions Companion = QrCodeVersions.INSTANCE;
}
