/*
 * Action tab whose icon is drawable S. Selecting it opens a chooser to write an email with a fixed
 * recipient, subject and body through ACTION_SENDTO. It supplies no page view of its own.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.calldorado.android.R;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

import androidx.appcompat.content.res.AppCompatResources;

public final class EmailFeatureView extends CalldoradoFeatureView
{
	Context context;

	public EmailFeatureView(Context context)
	{
		super(context);
		this.context = context;

	}

	@Override
	public final Drawable getIcon()
	{
		return AppCompatResources.getDrawable(context, R.drawable.S);
	}

	@Override
	public final View getRootView()
	{
		return null;
	}

	@Override
	public final void onSelected()
	{
		Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
		// The mailto scheme limits the chooser to apps that handle email addresses.
		intent.setData(Uri.fromParts("mailto", "someone@mail.example", null));
		intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
		intent.putExtra(Intent.EXTRA_TEXT, "Body");
		startActivity(Intent.createChooser(intent, "Send email..."));

	}

	@Override
	public final boolean isActionTab()
	{
		return true;
	}
}
