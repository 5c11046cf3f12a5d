/*
 * Holds one deep-link campaign shown as a popup: its id, text, action, image name, four scaled
 * image paths and, for location-matched campaigns, coordinates and a dismissible flag. A push
 * payload map goes through createInstance, which rejects maps without a campaign id and passes the
 * rest to the private constructor. A campaign from the location-matching use case goes through the
 * public constructor instead. Image paths are read from the map by index with generateImagePaths
 * and generateImagePath. All state is set in the constructors, and the class exposes it through
 * getters plus the two public coordinate fields.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;

import java.util.Map;

public class DeepLink {

	private static final String KEY_TEXT = "text";
	private static final String KEY_ACTION = "deepLink_action";
	private static final String KEY_IMAGE = "deepLink_image";
	private static final String KEY_CAMPAIGN_ID = "deepLink_campaign_id";

	/**
	 * Payload keys for image index i. For example, 2 gives "deepLink_imagePaths_2_path" and
	 * "deepLink_imagePaths_2_scale".
	 */
	private static String getKeyImagePath(int scale) { return "deepLink_imagePaths_" + scale + "_path"; }
	private static String getKeyImageScale(int scale) { return "deepLink_imagePaths_" + scale + "_scale"; }

	/**
	 * Creates a new instance of DeepLink
	 * @param data Extracted data from a DeepLink push notification
	 * @return DeepLink instance or <code>null</code> if campaign ID is missing
	 */
	public static DeepLink createInstance(Map<String, String> data) {
		// A key that is present but not a number still yields an instance: the constructor
		// swallows the parse error and campaignId stays 0.
		return (data != null) && data.containsKey(KEY_CAMPAIGN_ID) ? new DeepLink(data) : null;
	}

	enum Action {
		VIEW,
		ADD,
		NONE;

		/**
		 * Matches exact lowercase strings only, so "View", null or any unknown value gives NONE.
		 */
		public static Action fromString(String action) {
			if (action != null) {
				switch (action) {
					case "view": return VIEW;
					case "add": return ADD;
				}
			}
			return NONE;
		}

	}

	private int campaignId;
	private String content;
	private Action action;
	private String image;
	private UCItemGetCategories.JImagePath[] imagePaths;

	/**
	 * Fields are assigned in order inside one try. If a step throws, the later fields keep their
	 * defaults (null, 0, or false for the flag), so a bad campaign id leaves every field at its
	 * default.
	 */
	private DeepLink(Map<String, String> data) {
		try {
			this.campaignId = Integer.valueOf(data.get(KEY_CAMPAIGN_ID));
			this.content = data.get(KEY_TEXT);
			this.action = Action.fromString(data.get(KEY_ACTION));
			this.image = data.get(KEY_IMAGE);
			this.imagePaths = generateImagePaths(data);
			this.longitude = null;
			this.latitude = null;
			this.isCampaignDismissible = false;
		} catch (Exception ex) {}
	}

	public boolean isCampaignDismissible() {
		return isCampaignDismissible;
	}

	private boolean isCampaignDismissible;


	/**
	 * Public as well as exposed through getters; links built from a push map always have them
	 * null.
	 */
	public Double longitude;
	public Double latitude;

	/**
	 * Takes id, action, image and paths from the location-matching campaign, but the text and
	 * coordinates come from the caller rather than from deepLink.
	 */
	public DeepLink(UCGetLocationMatchingCampaign.JDeepLink deepLink, String content, Double longitude,
					Double latitude, boolean isCampaignDismissible) {
		this.campaignId = deepLink.campaignId;
		this.content = content;
		this.action = Action.fromString(deepLink.action);
		this.image = deepLink.image;
		this.imagePaths = deepLink.imagePaths;
		this.longitude = longitude;
		this.latitude = latitude;
		this.isCampaignDismissible = isCampaignDismissible;

	}

	/**
	 * Generates a list of image paths for the specified data object.
	 * @param data Data
	 * @return List of {@link com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories.JImagePath}
	 */
	public static UCItemGetCategories.JImagePath[] generateImagePaths(Map<String, String> data) {
		// Always returns four entries, for indices 0 to 3; a missing key yields an entry with a
		// null path rather than a shorter array.
		final int pathsCount = 4;
		UCItemGetCategories.JImagePath[] paths = new UCItemGetCategories.JImagePath[pathsCount];
		for(int i = 0; i < pathsCount; i++)
			paths[i] = generateImagePath(data, i);
		return paths;
	}

	/**
	 * Generates an {@link com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories.JImagePath} from the specified
	 * data for the index.
	 * @param data Data
	 * @param index Index
	 * @return {@link com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories.JImagePath}
	 */
	public static UCItemGetCategories.JImagePath generateImagePath(Map<String, String> data, int index) {
		UCItemGetCategories.JImagePath path = new UCItemGetCategories.JImagePath();
		try {
			// The path is set before the scale is parsed. A missing or non-numeric scale makes
			// Double.valueOf throw, which keeps the path and leaves scale as the new JImagePath
			// had it.
			path.path = data.get(getKeyImagePath(index));
			path.scale = Double.valueOf(data.get(getKeyImageScale(index)));
		} catch (Exception ex) {}
		return path;
	}

	public String getImage() {
		return image;
	}

	public String getContent() {
		return content;
	}

	public Action getAction() {
		return action;
	}

	public int getCampaignId() {
		return campaignId;
	}

	public UCItemGetCategories.JImagePath[] getImagePaths() {
		return imagePaths;
	}

	public Double getLongitude() {
		return longitude;
	}

	public Double getLatitude() {
		return latitude;
	}
}
