/*
 * Produces a SessionResult for one labelled image color and gives the image download at most two
 * seconds. The download runs through ImageDownloadLambda. If it does not finish in time, the
 * result is built from the pair, with a fallback color from ImageResultFactory.
 */
package io.primer.android.internal

import io.primer.android.components.ui.assets.ImageColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class ColorWithTimeout(
    private val pair: Pair<String, ImageColor>,
    private val palette: ImageOptions,
    private val loader: ImageRepository,
    private val imageSource: PaymentMethodConfigDataResponse,
) : suspend (CoroutineScope) -> SessionResult {

    override suspend fun invoke(scope: CoroutineScope): SessionResult {
        // withTimeoutOrNull cancels the download after 2000 ms and yields null, so a slow load
        // becomes the fallback branch rather than an exception.
        val result = withTimeoutOrNull(
            2000L,
            { ImageDownloadLambda(loader, imageSource, pair, palette)() },
        )

        // Without a loaded image within the timeout, fall back to the palette color.
        return when {
            result != null -> {
                result
            }

            else -> {
                // label and imageColor are taken unchanged from the pair, and only fallbackColor
                // is computed from the palette and the pair's color.
                SessionResult(
                    label = pair.first,
                    imageColor = pair.second,
                    fallbackColor = ImageResultFactory.create(palette, pair.second)
                )
            }
        }
    }
}
