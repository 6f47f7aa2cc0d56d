/*
 * Feeds a RecyclerView with one row per Pojo, followed by a single footer row of three recommended
 * apps. Pojo rows use ListHolder and open ContentActivity with a raw resource name. The footer
 * uses MoreAppHolder, which shows either Recommended entries or bundled fallbacks. Both holders
 * read the adapter's shared fields, so a caller of setRecommended must then notify the footer
 * position. Footer clicks open a store listing, and for server entries they also send a click
 * count on a background thread.
 */
package selrovik.squishies;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import selrovik.squishies.databinding.MoreAppItemBinding;
import selrovik.squishies.network.PostCTR;
import selrovik.squishies.network.Recommended;

public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

		/**
		 * View type returned only for the footer; every other position builds a ListHolder.
		 */
		public static final int MORE_APP_TYPE = 1;
		private Context mContext;
		private List<Pojo> mListPrimary;
		/**
		 * Starts empty, so the footer first shows bundled fallbacks; once non-empty, the footer
		 * reads indexes 0 to 2 and needs at least three entries.
		 */
		private List<Recommended> recommended;

		public Adapter(Context context, List<Pojo> listPrimary) {
			this.mContext = context;
			this.mListPrimary = listPrimary;
			recommended = new ArrayList<>();
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			LayoutInflater layoutInflater = LayoutInflater.from(mContext);
			if (viewType == MORE_APP_TYPE) {
				MoreAppItemBinding binding = MoreAppItemBinding.inflate(layoutInflater, parent, false);
				return new MoreAppHolder(binding);
			}
			return new ListHolder(layoutInflater, parent);
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
			holder.bind(position);
		}

		@Override
		public int getItemCount() {
			// The extra slot is the footer: 23 Pojo items give a count of 24.
			return mListPrimary.size() + 1;
		}

		@Override
		public int getItemViewType(int position) {
			// The footer sits one past the last Pojo, so with 23 items position 23 is the footer
			// and positions 0 to 22 take the default type 0.
			if (position == mListPrimary.size()) return MORE_APP_TYPE;
			return super.getItemViewType(position);
		}

		public void setRecommended(List<Recommended> recommended) {
			// Swaps the reference only and does not notify; ListActivity follows this with
			// notifyItemChanged on the last position.
			this.recommended = recommended;
		}

		abstract static class ViewHolder extends RecyclerView.ViewHolder {

			public ViewHolder(@NonNull View itemView) {
				super(itemView);
			}

			public abstract void bind(int position);
		}

		class ListHolder extends ViewHolder implements View.OnClickListener {
			private ImageView mImageView;
			private TextView mTextView;

			public ListHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
				super(inflater.inflate(R.layout.recycler_item, parent, false));
				itemView.setOnClickListener(this);
				mImageView = itemView.findViewById(R.id.image_primary);
				mTextView = itemView.findViewById(R.id.text_primary);
			}

			public void bind(int position) {

				mImageView.setImageResource(mListPrimary.get(position).getImageResId());
				mTextView.setText(mListPrimary.get(position).getText());
			}

			@Override
			public void onClick(View v) {
				// Positions start at 0 and resource names at 1, so the first row opens "squishy1";
				// the name must match a raw resource for ContentActivity to load it.
				mContext.startActivity(ContentActivity.newIntent(mContext, "squishy" + (getAbsoluteAdapterPosition() + 1)));
			}

		}


		class MoreAppHolder extends ViewHolder implements View.OnClickListener {
			private final MoreAppItemBinding binding;

			public MoreAppHolder(@NonNull MoreAppItemBinding binding) {
				super(binding.getRoot());
				binding.app1.setOnClickListener(this);
				binding.app2.setOnClickListener(this);
				binding.app3.setOnClickListener(this);
				binding.description1.setOnClickListener(this);
				binding.description2.setOnClickListener(this);
				binding.description3.setOnClickListener(this);
				this.binding = binding;
			}

			private void openGP(String packageId) {
				// Tries the store app's market URI first; if no activity handles it, the
				// ActivityNotFoundException sends the same package id to the store's web page.
				try {
					mContext.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + packageId)));
				} catch (ActivityNotFoundException anfe) {
					mContext.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=" + packageId)));
				}

			}

			@Override
			public void bind(int position) {
				// An empty list means no server data yet, so bundled drawables and strings stand
				// in.
				if (!recommended.isEmpty()) {
					binding.app1.setImageBitmap(recommended.get(0).getBitmap());
					binding.app2.setImageBitmap(recommended.get(1).getBitmap());
					binding.app3.setImageBitmap(recommended.get(2).getBitmap());
					binding.description1.setText(recommended.get(0).getDescription());
					binding.description2.setText(recommended.get(1).getDescription());
					binding.description3.setText(recommended.get(2).getDescription());
				} else {
					binding.app1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.slime));
					binding.app2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.hairstyles));
					binding.app3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.kanc));
					binding.description1.setText(mContext.getResources().getString(R.string.recommended1));
					binding.description2.setText(mContext.getResources().getString(R.string.recommended2));
					binding.description3.setText(mContext.getResources().getString(R.string.recommended3));
				}

			}

			@Override
			public void onClick(View v) {
				if (!recommended.isEmpty()) {
					final String packageLink;
					// The image and the description of a slot map to the same entry, and
					// packageLink keeps its link for the count request below.
					switch (v.getId()) {
						case R.id.app1:
						case R.id.description1:
							openGP(recommended.get(0).getAppLink());
							packageLink = recommended.get(0).getAppLink();
							break;
						case R.id.app2:
						case R.id.description2:
							openGP(recommended.get(1).getAppLink());
							packageLink = recommended.get(1).getAppLink();
							break;
						case R.id.app3:
						case R.id.description3:
							openGP(recommended.get(2).getAppLink());
							packageLink = recommended.get(2).getAppLink();
							break;
						default:
							packageLink = "";
					}
					// Android forbids network calls on the main thread, so the count runs on its
					// own thread; a failure is only printed and the store page still opens.
					new Thread(() -> {
						try {
							PostCTR.doGet(Constants.SERVER_ADDRESS + "countClick/?appLinkAndroid=" + mContext.getPackageName() + "&appLinkRecommended=" + packageLink);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}).start();
				} else {
					// Fallback ids come from Constants, and only the three image ids are matched,
					// so description taps do nothing in this branch.
					switch (v.getId()) {
						case R.id.app1:
							openGP(Constants.RECOMMENDED1);
							break;
						case R.id.app2:
							openGP(Constants.RECOMMENDED2);
							break;
						case R.id.app3:
							openGP(Constants.RECOMMENDED3);
							break;
					}
				}

			}
		}
	}
