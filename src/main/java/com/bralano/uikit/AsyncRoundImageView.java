/*
 * Image view that loads its picture through Glide with a placeholder and center crop. When round,
 * it clips the canvas to the largest centered circle before the normal draw.
 */
package com.bralano.uikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bralano.crew.R;
import com.bralano.ext.utils.StringUtils;
import com.bumptech.glide.Glide;

/**
 * An image view that loads its picture (a URL or a local file path) in the background, drawn as a
 * circle unless app:roundImage="false".
 */
public class AsyncRoundImageView extends AppCompatImageView {
    private final boolean mRound;
    private final Path mClipPath = new Path();

    public AsyncRoundImageView(Context context) {
        this(context, null);
    }

    public AsyncRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AsyncRoundImageView);
        // Defaults to round when the attribute is absent, including in the one-argument
        // constructor, where attrs is null.
        mRound = a.getBoolean(R.styleable.AsyncRoundImageView_roundImage, true);
        a.recycle();
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            // Cancels any pending load first, so a late result for an earlier URL cannot replace
            // the placeholder.
            Glide.clear(this);
            setImageResource(R.drawable.shape_image_placeholder);
        } else {
            Glide.with(getContext()).load(url).placeholder(R.drawable.shape_image_placeholder)
                    .centerCrop().into(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRound) {
            mClipPath.reset();
            // The radius is half the shorter side: a 200×120 view gets a circle of radius 60
            // centered at (100, 60), which crops the image's sides.
            mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f,
                    Path.Direction.CW);
            canvas.clipPath(mClipPath);
        }
        super.onDraw(canvas);
    }
}
