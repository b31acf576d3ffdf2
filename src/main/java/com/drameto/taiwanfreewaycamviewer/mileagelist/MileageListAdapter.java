/*
 * Backs the freeway mileage RecyclerView. setItems stores a full copy of the rows in allItems and
 * a visible list in displayedItems, and toggleCollapse switches between all rows and only
 * interchange, rest-area and toll-station rows. getItemViewType turns each visible item's
 * MileageItemType into its ordinal. onCreateViewHolder inflates the layout for that ordinal and
 * wires click forwarders, and onBindViewHolder fills in speeds, titles, camera images or ad
 * content. Interchange and rest-area rows color their top and bottom strips from their neighbors
 * in allItems, not in the visible list, and the SectionIndexer methods feed the fast-scroll title
 * bubble.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drameto.clickcoin.model.AdType;
import com.drameto.res.LayoutResources;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.CamDir;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;
import com.drameto.taiwanfreewaycamviewer.mileagelist.adapter.AdRowViewHolder;
import com.drameto.taiwanfreewaycamviewer.mileagelist.adapter.CamImageTarget;
import com.drameto.taiwanfreewaycamviewer.mileagelist.adapter.CamRowViewHolder;
import com.drameto.taiwanfreewaycamviewer.mileagelist.adapter.InterchangeRowViewHolder;
import com.drameto.taiwanfreewaycamviewer.mileagelist.adapter.MileageViewHolder;

import java.util.ArrayList;
import java.util.Random;

public class MileageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
	static final String TAG = MileageListAdapter.class.getSimpleName();
	/**
	 * Rows currently shown, in order; every position the RecyclerView asks about indexes this
	 * list, and it stays null until setItems receives a non-null list.
	 */
	public ArrayList<MileageItem> displayedItems=null;
	private int cachedSectionIndex=-1;
	private int cachedPosition=-1;
	/**
	 * Copy of the last non-null list given to setItems; expanding rebuilds displayedItems from it,
	 * and binding looks up each row's neighbors in it.
	 */
	private ArrayList<MileageItem> allItems = null;
	private LayoutInflater inflater;
	Context context;
	OnMileageItemSelectedListener camListener;
	OnItemViewListener sectionListener;
	/**
	 * True while only interchange, rest-area and toll-station rows are shown; setItems reads it to
	 * decide which rows to copy, and the fragment reads it directly.
	 */
	boolean collapsed=false;

    /**
     * Universal Image Loader singleton, used for ad images, while Glide loads the camera
     * thumbnails.
     */
    private ImageLoader imageLoader;

	public MileageListAdapter(Context context) {
	    this.context=context;
	    inflater = LayoutInflater.from(context);
	    imageLoader  = ImageLoader.getInstance();
	}

    @Override
	public Object[] getSections() {
		return displayedItems.toArray();
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		return 0;
	}
	
	@Override
	public int getSectionForPosition(int position) {
		// Clamps the position into the visible range and returns it as the section index. For
		// example, with 10 rows, 12 gives 9 and -3 gives 0. With no list it gives 0, and with an
		// empty list the last branch gives -1.
		if(displayedItems == null) {
			position=0;
		} else if(position < 0) {
			position=0;
		} else if(position >= displayedItems.size()) {
			position=displayedItems.size()-1;
		}
		return position;
	}

	public final void setItems(ArrayList<MileageItem> items) {
		// Null clears only allItems; displayedItems keeps its old rows until the next
		// toggleCollapse rebuilds it.
		if(items == null) {
			allItems = null;
		} else {
			// Both lists are new copies, so later changes to the caller's list do not reach the
			// adapter, and removing rows from displayedItems leaves allItems whole. setItems does
			// not notify the RecyclerView, so the caller must refresh the list after calling it.
			allItems = new ArrayList<MileageItem>(items);
			if(collapsed){
				displayedItems = new ArrayList<MileageItem>();
				for(MileageItem item : items) {
					MileageItemType current = item.getType();
					// Collapsed mode keeps Interchange, RestArea and TollStation rows, as toggleCollapse does.
					if(current == MileageItemType.Interchange || current == MileageItemType.RestArea || current == MileageItemType.TollStation) {
						displayedItems.add(item);
					}
				}
			} else{
				displayedItems = new ArrayList<MileageItem>(items);
			}
			cachedSectionIndex = -1;
		}
	}
	
	/**
	 * Flips between the full and collapsed views and returns where the row that was at pos now
	 * sits, so the caller can scroll to it; pos must be a valid index into displayedItems before
	 * the flip. Example: expanded rows [Interchange A, Cam, Cam, RestArea B] with pos 3 collapse
	 * to [A, B] and return 1, while pos 1 picks a Cam row that is removed, so -1 is returned.
	 */
	public final int toggleCollapse(int pos) {
		collapsed=!collapsed;
		// Read before the list changes, because the same index points to a different row
		// afterwards.
		MileageItem nowItem=displayedItems.get(pos);
		if(collapsed){
			// Walking from the end keeps the indices of rows not yet visited valid while rows are
			// removed.
			for(int i = displayedItems.size()-1; i >= 0; --i) {
				MileageItem current = displayedItems.get(i);
				// Collapsing in place keeps the same rows as setItems builds for a collapsed list.
				if(current.getType() == MileageItemType.Cam || current.getType() == MileageItemType.Speed || current.getType() == MileageItemType.Ad || current.getType() == MileageItemType.MEDIATION_NATIVE_AD) {
					displayedItems.remove(i);
				}
			}
		} else{
			displayedItems.clear();
			// Expanding rebuilds from allItems, so it restores whatever setItems last stored; after
			// setItems(null) that is nothing.
			if(allItems != null) {
				displayedItems.addAll(allItems);
			}
		}
		// indexOf matches by equals and returns the first match, or -1 when the row was filtered
		// out.
		int newPos=displayedItems.indexOf(nowItem);
		// The whole list changes shape, so a full refresh is used instead of per-item
		// notifications.
		notifyDataSetChanged();
		return newPos;
	}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final RecyclerView.ViewHolder viewHolder;
        // viewType is a MileageItemType ordinal from getItemViewType; any ordinal not matched
        // below, Interchange included, gets the interchange layout.
        if (viewType == MileageItemType.Cam.ordinal()) {
            final View view = inflater.inflate(LayoutResources.item_mileagelist_cam, parent, false);
            viewHolder = new CamRowViewHolder(context,view);
            CamRowViewHolder cam = (CamRowViewHolder) viewHolder;
            // Cam row clicks go through an ItemSelectForwarder that holds this adapter.
            cam.clickCallback = new ItemSelectForwarder(this);
        } else if (viewType == MileageItemType.TollStation.ordinal()) {
            final View view = inflater.inflate(LayoutResources.item_mileagelist_tollstation, parent, false);
            viewHolder = createInterchangeViewHolder(context, view);
        } else if (viewType == MileageItemType.RestArea.ordinal()) {
            final View view = inflater.inflate(LayoutResources.item_mileagelist_restarea, parent, false);
            MileageViewHolder restarea = new MileageViewHolder(context,view);
            // RestArea rows take a plain MileageViewHolder with an ItemChangeForwarder as their
            // click listener.
            restarea.clickListener = new ItemChangeForwarder(this);
            viewHolder = restarea;
        } else if (viewType == MileageItemType.Speed.ordinal()) {
            final View view = inflater.inflate(LayoutResources.item_mileagelist_speed, parent, false);
            viewHolder = new SpeedViewHolder(this,view);
        } else if (viewType == MileageItemType.Ad.ordinal()) {
            final View view = inflater.inflate(LayoutResources.item_mileagelist_ad, parent, false);
            viewHolder = new AdViewHolder(this,view);
        } else if (viewType == MileageItemType.MEDIATION_NATIVE_AD.ordinal()){

            View view;
            // The side is chosen once per created holder, so a recycled native-ad holder keeps its
            // left or right layout for every row it later shows.
            if(new Random().nextBoolean()){
                view = inflater.inflate(LayoutResources.item_mileagelist_admob_native_ad_left, parent, false);
            }else{
                view = inflater.inflate(LayoutResources.item_mileagelist_admob_native_ad_right, parent, false);
            }
            viewHolder = new AdRowViewHolder(context,view);
        } else {
            final View view = inflater.inflate(LayoutResources.item_mileagelist_interchange, parent, false);
            viewHolder = createInterchangeViewHolder(context,view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int leftSpeed, rightSpeed;
        // Binds from displayedItems, the visible list; the neighbors used for strip colors come
        // from allItems instead.
        MileageItem current=displayedItems.get(position);
        int row = getItemViewType(position);
        if(row == MileageItemType.Cam.ordinal()) {
            CamRowViewHolder camHolder= (CamRowViewHolder)holder;
            leftSpeed=-1;
            rightSpeed=-1;
            // Only the first two entries of the speed node are used, left then right. A missing or
            // shorter array leaves both at -1, which shows " -- " and is passed to setSpeedColor
            // as is.
            int[] speedNode = current.getSpeedNode();
            if(speedNode != null && speedNode.length >= 2) {
                leftSpeed=speedNode[0];
                rightSpeed=speedNode[1];
            }
            if(leftSpeed < 0) {
                camHolder.speedLeft.setText(" -- ");
            } else {
                camHolder.speedLeft.setText(" " + String.valueOf(leftSpeed)+" ");
            }
            if(rightSpeed < 0) {
                camHolder.speedRight.setText(" -- ");
            } else {
                camHolder.speedRight.setText(" " + String.valueOf(rightSpeed)+" ");
            }

            camHolder.setSpeedColor(camHolder.speedColorLeft, leftSpeed);
            camHolder.setSpeedColor(camHolder.speedColorRight, rightSpeed);

            CamDir dir=current.getDir();
            TextView text;
            // EAST and SOUTH cameras use the left column, and any other direction, null included,
            // uses the right; both progress bars start hidden on every bind.
            if(dir==CamDir.EAST || dir==CamDir.SOUTH){
                camHolder.textLeft.setVisibility(View.VISIBLE);
                camHolder.imageLeft.setVisibility(View.VISIBLE);
                camHolder.textRight.setVisibility(View.INVISIBLE);
                camHolder.imageRight.setVisibility(View.INVISIBLE);
                camHolder.progressLeft.setVisibility(View.INVISIBLE);
                camHolder.progressRight.setVisibility(View.INVISIBLE);
                text = camHolder.textLeft;
                // thumbnail and loadingBar are repointed on each bind because a recycled holder
                // may have shown a camera on the other side; CamImageTarget receives the holder
                // and the chosen image view.
                camHolder.thumbnail = camHolder.imageLeft;
                camHolder.loadingBar = camHolder.progressLeft;
            }else{
                camHolder.textLeft.setVisibility(View.INVISIBLE);
                camHolder.imageLeft.setVisibility(View.INVISIBLE);
                camHolder.textRight.setVisibility(View.VISIBLE);
                camHolder.imageRight.setVisibility(View.VISIBLE);
                camHolder.progressLeft.setVisibility(View.INVISIBLE);
                camHolder.progressRight.setVisibility(View.INVISIBLE);
                text = camHolder.textRight;
                camHolder.thumbnail = camHolder.imageRight;
                camHolder.loadingBar = camHolder.progressRight;
            }
            text.setText(current.getKMString() + " KM");

            String url = current.getUrlPic();
            RequestManager glide= Glide.with(camHolder.context);
            DrawableTypeRequest<String> load = glide.load(url);
            // No disk cache is used for the snapshot, so each bind requests the image from the URL
            // again rather than reading it from disk.
            DrawableRequestBuilder<String> crossFade = load.diskCacheStrategy(DiskCacheStrategy.NONE);
            crossFade.into(new CamImageTarget(camHolder,camHolder.thumbnail));

        } else if(row == MileageItemType.Interchange.ordinal() || row == MileageItemType.TollStation.ordinal()) {
            // TollStation rows have the interchange holder, so they are bound the same way.

            InterchangeRowViewHolder interchangeHolder=(InterchangeRowViewHolder) holder;

            // Neighbors come from the full list, so in collapsed mode the strips above and below
            // still take the speeds of the hidden camera rows.
            ArrayList<MileageItem> items=allItems;
            MileageItem item=current;
            if(item != null) {
                leftSpeed=-1;
                rightSpeed=-1;
                int[] speedNode = item.getSpeedNode();
                if(speedNode != null && speedNode.length >= 2) {
                    leftSpeed=speedNode[0];
                    rightSpeed=speedNode[1];
                }
                if(leftSpeed < 0) {
                    interchangeHolder.speedLeft.setText("--");
                } else {
                    interchangeHolder.speedLeft.setText(String.valueOf(leftSpeed));
                }
                if(rightSpeed < 0) {
                    interchangeHolder.speedRight.setText("--");
                } else {
                    interchangeHolder.speedRight.setText(String.valueOf(rightSpeed));
                }

                interchangeHolder.setSpeedColor(interchangeHolder.speedColorLeft, leftSpeed);
                interchangeHolder.setSpeedColor(interchangeHolder.speedColorRight, rightSpeed);

                interchangeHolder.bindSystemInterchanges(item);

                interchangeHolder.title.setText(item.getTitle());
                interchangeHolder.km.setText(item.getKMString());

                if(items!= null&&items!=null&&items.size() != 0 && item != null) {
                    // lastIndexOf matches by equals, so if two equal items exist, the neighbors of
                    // the later one are used.
                    int index=items.lastIndexOf(item);
                    MileageItem itemBefore = null;
                    if(index > 0) {
                        itemBefore = items.get(index-1);
                    }
                    MileageItem itemAfter = null;
                    if(index < items.size()-1){
                        itemAfter = items.get(index+1);
                    }

                    // The first row has no item above it, and color 0 is fully transparent, which
                    // clears the top strips.
                    if(itemBefore == null) {
                        interchangeHolder.colorTopLeft.setBackgroundColor(0);
                        interchangeHolder.colorTopRight.setBackgroundColor(0);
                    } else {
                        leftSpeed=-1;
                        rightSpeed=-1;
                        speedNode = itemBefore.getSpeedNode();
                        if(speedNode != null && speedNode.length >= 2) {
                            leftSpeed=speedNode[0];
                            rightSpeed=speedNode[1];
                        }
                        interchangeHolder.setSpeedColor(interchangeHolder.colorTopLeft, leftSpeed);
                        interchangeHolder.setSpeedColor(interchangeHolder.colorTopRight, rightSpeed);
                    }
                    // On the last row the bottom strips are cleared, and the row's own speed
                    // colors and texts set above are blanked as well.
                    if(itemAfter == null) {
                        interchangeHolder.colorBottomLeft.setBackgroundColor(0);
                        interchangeHolder.colorBottomRight.setBackgroundColor(0);
                        interchangeHolder.speedColorLeft.setBackgroundColor(0);
                        interchangeHolder.speedColorRight.setBackgroundColor(0);
                        interchangeHolder.speedLeft.setText("");
                        interchangeHolder.speedRight.setText("");
                    } else {
                        leftSpeed=-1;
                        rightSpeed=-1;
                        speedNode = itemAfter.getSpeedNode();
                        if(speedNode != null && speedNode.length >= 2) {
                            leftSpeed=speedNode[0];
                            rightSpeed=speedNode[1];
                        }

                        // Bottom strips take the speeds of the next row and top strips those of
                        // the previous row, so each row's strips show the speeds of the rows next
                        // to it.
                        interchangeHolder.setSpeedColor(interchangeHolder.colorBottomLeft, leftSpeed);
                        interchangeHolder.setSpeedColor(interchangeHolder.colorBottomRight, rightSpeed);
                    }
                }
            }

        } else if(row == MileageItemType.RestArea.ordinal()) {

            MileageViewHolder restareHolder=(MileageViewHolder) holder;

            // Same neighbor rule as interchange rows: neighbors come from allItems, the first row
            // clears its top strips, and the last row clears its bottom strips plus its own speed
            // colors and texts.
            ArrayList<MileageItem> items=allItems;
            MileageItem item=current;
            if(item != null) {
                leftSpeed=-1;
                rightSpeed=-1;
                int[] speedNode = item.getSpeedNode();
                if(speedNode != null && speedNode.length >= 2) {
                    leftSpeed=speedNode[0];
                    rightSpeed=speedNode[1];
                }
                if(leftSpeed < 0) {
                    restareHolder.speedLeftText.setText("--");
                } else {
                    restareHolder.speedLeftText.setText(String.valueOf(leftSpeed));
                }
                if(rightSpeed < 0) {
                    restareHolder.speedRightText.setText("--");
                } else {
                    restareHolder.speedRightText.setText(String.valueOf(rightSpeed));
                }

                restareHolder.setSpeedColor(restareHolder.speedColorLeftView, leftSpeed);
                restareHolder.setSpeedColor(restareHolder.speedColorRightView, rightSpeed);

                restareHolder.titleText.setText(item.getTitle());
                restareHolder.kmText.setText(item.getKMString());

                if(items != null && items != null && items.size() != 0 && item != null) {
                    int index=items.lastIndexOf(item);
                    MileageItem itemBefore = null ;
                    if(index > 0) {
                        itemBefore = items.get(index-1);
                    }
                    MileageItem itemAfter = null ;
                    if(index < items.size()-1) {
                        itemAfter = items.get(index+1);
                    }

                    if(itemBefore == null) {
                        restareHolder.speedColorTopLeft.setBackgroundColor(0);
                        restareHolder.speedColorTopRight.setBackgroundColor(0);
                    } else {
                        leftSpeed=-1;
                        rightSpeed=-1;
                        speedNode = itemBefore.getSpeedNode();
                        if(speedNode != null && speedNode.length >= 2) {
                            leftSpeed=speedNode[0];
                            rightSpeed=speedNode[1];
                        }
                        restareHolder.setSpeedColor(restareHolder.speedColorTopLeft, leftSpeed);
                        restareHolder.setSpeedColor(restareHolder.speedColorTopRight, rightSpeed);
                    }
                    if(itemAfter == null) {
                        restareHolder.speedColorBottomLeft.setBackgroundColor(0);
                        restareHolder.speedColorBottomRight.setBackgroundColor(0);
                        restareHolder.speedColorLeftView.setBackgroundColor(0);
                        restareHolder.speedColorRightView.setBackgroundColor(0);
                        restareHolder.speedLeftText.setText("");
                        restareHolder.speedRightText.setText("");
                    } else {
                        leftSpeed=-1;
                        rightSpeed=-1;
                        speedNode = itemAfter.getSpeedNode();
                        if(speedNode != null && speedNode.length >= 2) {
                            leftSpeed=speedNode[0];
                            rightSpeed=speedNode[1];
                        }

                        restareHolder.setSpeedColor(restareHolder.speedColorBottomLeft, leftSpeed);
                        restareHolder.setSpeedColor(restareHolder.speedColorBottomRight, rightSpeed);
                    }
                }
            }

        } else if(row == MileageItemType.Speed.ordinal()) {

            // Speed rows need no binding

        } else if(row == MileageItemType.MEDIATION_NATIVE_AD.ordinal()) {

            // Native-ad rows carry speeds like camera rows and format them the same way, with
            // spaces around the number or " -- " when it is missing.
            AdRowViewHolder adViewHolder = (AdRowViewHolder)holder;

            leftSpeed = -1;
            rightSpeed = -1;
            int[] speedNode = current.getSpeedNode();
            if(speedNode != null && speedNode.length >= 2) {
                leftSpeed=speedNode[0];
                rightSpeed=speedNode[1];
            }
            if(leftSpeed < 0) {
                adViewHolder.speedLeft.setText(" -- ");
            } else {
                adViewHolder.speedLeft.setText(" " + String.valueOf(leftSpeed)+" ");
            }
            if(rightSpeed < 0) {
                adViewHolder.speedRight.setText(" -- ");
            } else {
                adViewHolder.speedRight.setText(" " + String.valueOf(rightSpeed)+" ");
            }
            adViewHolder.setSpeedColor(adViewHolder.speedColorLeft, leftSpeed);
            adViewHolder.setSpeedColor(adViewHolder.speedColorRight, rightSpeed);

        } else if(row == MileageItemType.Ad.ordinal()) {

            AdViewHolder adViewHolder= (AdViewHolder) holder;
            // Hidden first so a recycled holder does not keep showing the previous ad; only the
            // text and html branches below call show.
            adViewHolder.hide();
            MileageItem item=current;
            if(item != null && item.getAdUnit() != null) {

                adViewHolder.item=item;
                adViewHolder.adUnit=item.getAdUnit();
                AdType type= adViewHolder.adUnit.getType();
                // Units whose type is not AdType.ad are shown regardless of the checker, while
                // AdType.ad units need the checker's approval for this context.
                boolean shouldShowAd= AdVisibilityChecker.shouldShowAds(adViewHolder.adapter.context) ||  type != AdType.ad;

                if(shouldShowAd) {
                    // The row is sized to the unit's own width and height before any content is
                    // set.
                    adViewHolder.resizeTo(adViewHolder.adUnit.getWidth(),adViewHolder.adUnit.getHeight());

                    String text= adViewHolder.adUnit.getTitle();
                    String format= adViewHolder.adUnit.getFormat();
                    // A null, blank or "text" format, with case ignored, is shown as plain text.
                    if(format == null || format.trim().isEmpty() || format.equalsIgnoreCase("text")){
                        adViewHolder.title.setText(text);
                        adViewHolder.applyTextColor();
                        adViewHolder.applyGravity();
                        adViewHolder.applyTextSize();
                        adViewHolder.show();

                    } else if(format.equalsIgnoreCase("html")){
                        try{

                            // HTML markup is rendered into styled text; an exception here is
                            // printed and leaves the row hidden.
                            adViewHolder.title.setText(Html.fromHtml(text));
                            adViewHolder.applyTextColor();
                            adViewHolder.applyGravity();
                            adViewHolder.applyTextSize();
                            adViewHolder.show();

                        } catch(Exception e){
                            e.printStackTrace();
                        }
                    } else if(format.equalsIgnoreCase("web")){
                        if(adViewHolder.adUnit.getWebUrl()!= null){

                            WebSettings settings= adViewHolder.webView.getSettings();
                            settings.setGeolocationEnabled(true);
                            settings.setJavaScriptEnabled(true);
                            adViewHolder.webView.setWebViewClient(new AdWebViewClient(adViewHolder));
                            // Web ads load the unit's URL in the holder's WebView with JavaScript
                            // and geolocation turned on, and an AdWebViewClient built with the
                            // holder.
                            adViewHolder.webView.loadUrl(adViewHolder.adUnit.getWebUrl());

                        } else{
                            adViewHolder.hide();
                        }
                    } else{
                        // Any other format hides the row.
                        adViewHolder.hide();
                    }

                    //adImage
                    String imageUrl= adViewHolder.adUnit.getImage();
                    // The image is requested whatever the format, even after the row was hidden,
                    // and AdImageLoadListener receives the holder.
                    if(imageUrl!= null){
                        adViewHolder.adapter.imageLoader.displayImage(imageUrl, adViewHolder.image, new AdImageLoadListener(adViewHolder));
                    }

                    try {
                        String backColor= adViewHolder.adUnit.getBgColor();
                        if(backColor==null){
                            adViewHolder.rootView.setBackgroundColor(Color.TRANSPARENT);
                        } else {
                            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a
                            // color name, and throws IllegalArgumentException otherwise; the catch
                            // then leaves the background as it was.
                            adViewHolder.rootView.setBackgroundColor(Color.parseColor(backColor));
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The type's ordinal doubles as the view type, which is how onCreateViewHolder and
        // onBindViewHolder pick their branch; reordering the enum changes these numbers but keeps
        // both methods in step.
        return displayedItems.get(position).getType().ordinal();
    }
    @Override
	public long getItemId(int position) {
		// The id is the position, so it changes whenever a collapse toggle adds or removes rows.
		return position;
	}

	@Override
	public int getItemCount() {
		// Zero until setItems has supplied a non-null list.
		return displayedItems==null ? 0 : displayedItems.size();
	}

	/**
	 * Shared by Interchange, TollStation and any unmatched view type; both forwarders hold this
	 * adapter.
	 */
	private InterchangeRowViewHolder createInterchangeViewHolder(Context context, View view) {
		InterchangeRowViewHolder interchangeHolder= new InterchangeRowViewHolder(context,view);
		interchangeHolder.exchangeHandler = new ItemTapForwarder(this);
		interchangeHolder.exchangeListener = new ItemViewForwarder(this);
		return interchangeHolder;
	}

}
