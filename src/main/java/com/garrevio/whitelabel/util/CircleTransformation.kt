/*
 * Picasso transformation that crops a bitmap to its centred square and draws it as an anti-aliased
 * circle on a new bitmap of that size. It recycles the source and names itself with a fixed cache
 * key.
 */
package com.garrevio.whitelabel.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

import kotlin.math.min

class CircleTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // For example, a 200×100 source gives size 100, x 50 and y 0, so the middle 100×100 square
        // is kept.
        val size: Int = min(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        // shift the shader so the centred square of the source is drawn
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        matrix.setTranslate(-x.toFloat(), -y.toFloat())
        shader.setLocalMatrix(matrix)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = shader

        val bitmap = Bitmap.createBitmap(size, size, source.config)

        val canvas = Canvas(bitmap)
        canvas.drawOval(RectF(0f, 0f, size.toFloat(), size.toFloat()), paint)

        // A new bitmap is returned, so Picasso's contract requires the source to be recycled here.
        source.recycle()
        return bitmap
    }

    /**
     * Picasso uses this key to cache transformed images. It is constant because the transformation
     * has no settings.
     */
    override fun key(): String {
        return KEY
    }

    companion object {
        private const val KEY = "circleImageTransformation"
    }
}
