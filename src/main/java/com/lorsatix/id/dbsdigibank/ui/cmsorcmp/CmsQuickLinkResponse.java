/*
 * Models a search-result shaped JSON response listing content documents, which Gson parses through
 * the @SerializedName keys and which is passed between Android components as a Parcelable. The top
 * level holds timing, shard counts and a Hits block. Hits holds a total and a list of Hit, each
 * Hit wraps a Source, and Source carries Meta and ResultsData, whose lists hold image and
 * quick-link entries. Each class writes its fields to a Parcel in a fixed order and reads them
 * back in that same order in its Parcel constructor, so the two methods of a class must be changed
 * together.
 */
package com.lorsatix.id.dbsdigibank.ui.cmsorcmp;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmsQuickLinkResponse extends BaseResponse
{

	/**
	 * Boxed so that a missing key stays null; the Parcel code writes a presence byte ahead of it
	 * to keep that null.
	 */
	@Expose
	@SerializedName("took")
	private Integer took;
	/**
	 * Also boxed; its three states (null, true, false) are kept through the Parcel in one byte.
	 */
	@Expose
	@SerializedName("timed_out")
	private Boolean timedOut;
	@Expose
	@SerializedName("_shards")
	private Shards shards;
	/**
	 * The only field here with a public getter; the document list is reached through it.
	 */
	@Expose
	@SerializedName("hits")
	private Hits hits;
	/**
	 * Rebuilds the response from a Parcel by calling the protected constructor.
	 */
	public final static Parcelable.Creator<CmsQuickLinkResponse> CREATOR = new Creator<CmsQuickLinkResponse>() {


		@SuppressWarnings({
				"unchecked"
		})
		public CmsQuickLinkResponse createFromParcel(Parcel in) {
			return new CmsQuickLinkResponse(in);
		}

		// Returns an array of the requested size with every slot null, to be filled by the caller.
		public CmsQuickLinkResponse[] newArray(int size) {
			return (new CmsQuickLinkResponse[size]);
		}

	}
			;

	protected CmsQuickLinkResponse(Parcel in) {
		// Reads the BaseResponse fields first, because writeToParcel calls super.writeToParcel
		// before writing anything of its own.
		super(in);
		// A 0 byte marks a null took; otherwise the int follows, as writeToParcel writes it.
		if (in.readByte() == 0) {
			this.took = null;
		} else {
			this.took = in.readInt();
		}
		byte tmpTimedOut = in.readByte();
		// Decodes 0 as null, 1 as true and any other byte as false; for example, a false written
		// as 2 gives 2 == 1, which is false.
		this.timedOut = (tmpTimedOut == 0 ? null : (tmpTimedOut == 1));
		// Nested objects are read with their own class loader so their CREATOR can be found; a
		// null written by writeParcelable reads back as null.
		this.shards = ((Shards) in.readParcelable(Shards.class.getClassLoader()));
		this.hits = ((Hits) in.readParcelable(Hits.class.getClassLoader()));
	}

	/**
	 * No-argument constructor for Gson, which then sets the fields by reflection.
	 */
	public CmsQuickLinkResponse() {
	}

	@Override
	public int describeContents() {
		// None of the fields written here carry file descriptors, so 0 is returned.
		return 0;
	}

	/**
	 * Returns the parsed hits block, or null when the JSON had no hits key or the Parcel stored
	 * null.
	 */
	public Hits getHits() {
		return hits;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parent fields go first so that the Parcel constructor, which calls super(in) first,
		// reads them at the same offset.
		super.writeToParcel(dest, flags);
		if (took == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(took);
		}
		// Writes 0 for null, 1 for true and 2 for false, the mapping that the Parcel constructor
		// undoes.
		dest.writeByte(((timedOut == null) ? ((byte) (0)) : ((byte) ((timedOut) ? 1 : 2))));
		dest.writeParcelable(shards, flags);
		dest.writeParcelable(hits, flags);
	}

	/**
	 * One matched document: its index, type, id and score as strings, plus the Source body that
	 * holds the content.
	 */
	public static class Hit implements Parcelable {

		@Expose
		@SerializedName("_index")
		private String index;
		@Expose
		@SerializedName("_type")
		private String type;
		@Expose
		@SerializedName("_id")
		private String id;
		@Expose
		@SerializedName("_score")
		private String score;
		@Expose
		@SerializedName("_source")
		private Source source;
		public final static Parcelable.Creator<Hit> CREATOR = new Creator<Hit>() {


			@SuppressWarnings({
					"unchecked"
			})
			public Hit createFromParcel(Parcel in) {
				return new Hit(in);
			}

			public Hit[] newArray(int size) {
				return (new Hit[size]);
			}

		}
				;

		protected Hit(Parcel in) {
			this.index = in.readString();
			this.type = in.readString();
			this.id = in.readString();
			this.score = in.readString();
			// Read last because writeToParcel writes source after the four strings.
			this.source = ((Source) in.readParcelable(Source.class.getClassLoader()));
		}

		public Hit() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The order index, type, id, score, then source is the order the constructor reads in.
			dest.writeString(index);
			dest.writeString(type);
			dest.writeString(id);
			dest.writeString(score);
			dest.writeParcelable(source, flags);
		}

		/**
		 * @return Document ID
		 */
		public String getId() {
			return id;
		}

		/**
		 * @return Document index
		 */
		public String getIndex() {
			return index;
		}

		/**
		 * @return score
		 */
		public String getScore() {
			return score;
		}

		/**
		 * @return Source body of the document
		 */
		public Source getSource() {
			return source;
		}

		/**
		 * @return Document type
		 */
		public String getType() {
			return type;
		}

	}

	/**
	 * Result block: the total count, the best score as text, and the list of Hit entries.
	 */
	public static class Hits implements Parcelable {

		@Expose
		@SerializedName("hits")
		private List<Hit> hits = null;
		@Expose
		@SerializedName("total")
		private Total total;
		/**
		 * Kept as a string, so a numeric score from JSON arrives as text.
		 */
		@Expose
		@SerializedName("max_score")
		private String maxScore;
		public final static Parcelable.Creator<Hits> CREATOR = new Creator<Hits>() {


			@SuppressWarnings({
					"unchecked"
			})
			public Hits createFromParcel(Parcel in) {
				return new Hits(in);
			}

			public Hits[] newArray(int size) {
				return (new Hits[size]);
			}

		}
				;

		/**
		 * Reads total, maxScore and then the list, the same order writeToParcel uses;
		 * createTypedArrayList builds each Hit with Hit.CREATOR.
		 */
		protected Hits(Parcel in) {
			this.total = ((Total) in.readParcelable(Total.class.getClassLoader()));
			this.maxScore = in.readString();
			this.hits = in.createTypedArrayList(Hit.CREATOR);
		}

		public Hits() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(total, flags);
			dest.writeString(maxScore);
			// writeTypedList records the size before the items, so a null list writes a marker
			// that reads back as null rather than as an empty list.
			dest.writeTypedList(hits);
		}

		/**
		 * @return Records
		 */
		public List<Hit> getHits() {
			return hits;
		}

		/**
		 * @return Maximum score
		 */
		public String getMaxScore() {
			return maxScore;
		}

		/**
		 * @return Total Records
		 */
		public Total getTotal() {
			return total;
		}

	}

	/**
	 * Document metadata from the meta key: site id, created and last-modified dates, and type, all
	 * kept as raw strings with no date parsing.
	 */
	public static class Meta implements Parcelable {

		@Expose
		@SerializedName("livesiteid")
		private String livesiteid;
		@Expose
		@SerializedName("last_modified_date")
		private String lastModifiedDate;
		@Expose
		@SerializedName("created_date")
		private String createdDate;
		@Expose
		@SerializedName("type")
		private String type;
		public final static Parcelable.Creator<Meta> CREATOR = new Creator<Meta>() {


			@SuppressWarnings({
					"unchecked"
			})
			public Meta createFromParcel(Parcel in) {
				return new Meta(in);
			}

			public Meta[] newArray(int size) {
				return (new Meta[size]);
			}

		}
				;

		/**
		 * Four strings in the order writeToParcel writes them; swapping two lines here would
		 * silently mix up the fields.
		 */
		protected Meta(Parcel in) {
			this.livesiteid = in.readString();
			this.lastModifiedDate = in.readString();
			this.createdDate = in.readString();
			this.type = in.readString();
		}

		public Meta() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(livesiteid);
			dest.writeString(lastModifiedDate);
			dest.writeString(createdDate);
			dest.writeString(type);
		}

		/**
		 * @return createdDate
		 */
		public String getCreatedDate() {
			return createdDate;
		}

		/**
		 * @return lastModifiedDate
		 */
		public String getLastModifiedDate() {
			return lastModifiedDate;
		}

		/**
		 * @return liveSiteId
		 */
		public String getLivesiteid() {
			return livesiteid;
		}

		/**
		 * @return type
		 */
		public String getType() {
			return type;
		}

	}

	/**
	 * One pre-login image entry: the image URL and text, plus start and end times kept as unparsed
	 * strings.
	 */
	public static class PreLoginImageContainer implements Parcelable {

		@Expose
		@SerializedName("ImageText")
		private String imageText;
		@Expose
		@SerializedName("EndTime")
		private String endTime;
		@Expose
		@SerializedName("StartTime")
		private String startTime;
		@Expose
		@SerializedName("ImageURL")
		private String imageURL;
		public final static Parcelable.Creator<PreLoginImageContainer> CREATOR = new Creator<PreLoginImageContainer>() {


			@SuppressWarnings({
					"unchecked"
			})
			public PreLoginImageContainer createFromParcel(Parcel in) {
				return new PreLoginImageContainer(in);
			}

			public PreLoginImageContainer[] newArray(int size) {
				return (new PreLoginImageContainer[size]);
			}

		}
				;

		/**
		 * The field order here must match writeToParcel: text, end time, start time, URL.
		 */
		protected PreLoginImageContainer(Parcel in) {
			this.imageText = in.readString();
			this.endTime = in.readString();
			this.startTime = in.readString();
			this.imageURL = in.readString();
		}

		public PreLoginImageContainer() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(imageText);
			dest.writeString(endTime);
			dest.writeString(startTime);
			dest.writeString(imageURL);
		}

		/**
		 * @return endTime
		 */
		public String getEndTime() {
			return endTime;
		}

		/**
		 * @return imageText
		 */
		public String getImageText() {
			return imageText;
		}

		/**
		 * @return imageURL
		 */
		public String getImageURL() {
			return imageURL;
		}

		/**
		 * @return startTime
		 */
		public String getStartTime() {
			return startTime;
		}

	}

	/**
	 * One quick-link entry with icon text and URL, a display sequence, a screen code, a new-icon
	 * value, and start and end dates, all as strings; unlike most classes here, it also has
	 * setters.
	 */
	public static class QuickLinksContainer implements Parcelable {

		@Expose
		@SerializedName("IconText")
		private String iconText;
		@Expose
		@SerializedName("IconURL")
		private String iconURL;
		/**
		 * Kept as a string, so sorting on it compares text: "10" sorts before "9" unless it is
		 * parsed to a number first.
		 */
		@Expose
		@SerializedName("DisplaySequence")
		private String displaySequence;
		@Expose
		@SerializedName("ScreenCode")
		private String screenCode;
		@Expose
		@SerializedName("NewIcon")
		private String newIcon;
		@Expose
		@SerializedName("StartDate")
		private String startDate;
		@Expose
		@SerializedName("EndDate")
		private String endDate;
		public final static Parcelable.Creator<QuickLinksContainer> CREATOR = new Creator<QuickLinksContainer>() {


			@SuppressWarnings({
					"unchecked"
			})
			public QuickLinksContainer createFromParcel(Parcel in) {
				return new QuickLinksContainer(in);
			}

			public QuickLinksContainer[] newArray(int size) {
				return (new QuickLinksContainer[size]);
			}

		}
				;

		/**
		 * Seven strings read in the same order writeToParcel writes them.
		 */
		protected QuickLinksContainer(Parcel in) {
			this.iconText = in.readString();
			this.iconURL = in.readString();
			this.displaySequence = in.readString();
			this.screenCode = in.readString();
			this.newIcon = in.readString();
			this.startDate = in.readString();
			this.endDate = in.readString();
		}

		public QuickLinksContainer() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(iconText);
			dest.writeString(iconURL);
			dest.writeString(displaySequence);
			dest.writeString(screenCode);
			dest.writeString(newIcon);
			dest.writeString(startDate);
			dest.writeString(endDate);
		}

		/**
		 * @return displaySequence
		 */
		public String getDisplaySequence() {
			return displaySequence;
		}

		/**
		 * @param displaySequence displaySequence
		 *                        The Display Sequence
		 */
		public void setDisplaySequence(String displaySequence) {
			this.displaySequence = displaySequence;
		}

		/**
		 * @return endDate
		 */
		public String getEndDate() {
			return endDate;
		}

		/**
		 * @param endDate endDate
		 *                The End Date
		 */
		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}

		/**
		 * @return iconText
		 */
		public String getIconText() {
			return iconText;
		}

		/**
		 * @param iconText iconText
		 *                 The Icon Text
		 */
		public void setIconText(String iconText) {
			this.iconText = iconText;
		}

		/**
		 * @return iconURL
		 */
		public String getIconURL() {
			return iconURL;
		}

		/**
		 * @param iconURL iconURL
		 *                The Icon URL
		 */
		public void setIconURL(String iconURL) {
			this.iconURL = iconURL;
		}

		/**
		 * @return newIcon
		 */
		public String getNewIcon() {
			return newIcon;
		}

		/**
		 * @param newIcon newIcon
		 *                The New Icon
		 */
		public void setNewIcon(String newIcon) {
			this.newIcon = newIcon;
		}

		/**
		 * @return screenCode
		 */
		public String getScreenCode() {
			return screenCode;
		}

		/**
		 * @param screenCode screenCode
		 *                   The Screen Code
		 */
		public void setScreenCode(String screenCode) {
			this.screenCode = screenCode;
		}

		/**
		 * @return startDate
		 */
		public String getStartDate() {
			return startDate;
		}

		/**
		 * @param startDate startDate
		 *                  The Start Date
		 */
		public void setStartDate(String startDate) {
			this.startDate = startDate;
		}

	}

	/**
	 * Body of a Source: channel, login type, locale, segment, published date, and two lists, one
	 * of pre-login images and one of quick links.
	 */
	public static class ResultsData implements Parcelable {

		@Expose
		@SerializedName("Channel")
		private String channel;
		/**
		 * Null until Gson finds the PreLoginImageContainer key; an empty JSON array gives an empty
		 * list instead.
		 */
		@Expose
		@SerializedName("PreLoginImageContainer")
		private List<PreLoginImageContainer> preLoginImageContainerList = null;
		@Expose
		@SerializedName("QuickLinksContainer")
		private List<QuickLinksContainer> quickLinksContainerList = null;
		@Expose
		@SerializedName("PublishedDate")
		private String publishedDate;
		@Expose
		@SerializedName("LoginType")
		private String loginType;
		@Expose
		@SerializedName("locale")
		private String locale;
		@Expose
		@SerializedName("Segment")
		private String segment;
		public final static Parcelable.Creator<ResultsData> CREATOR = new Creator<ResultsData>() {


			@SuppressWarnings({
					"unchecked"
			})
			public ResultsData createFromParcel(Parcel in) {
				return new ResultsData(in);
			}

			public ResultsData[] newArray(int size) {
				return (new ResultsData[size]);
			}

		}
				;

		/**
		 * The two lists are read between channel and publishedDate, matching their place in
		 * writeToParcel; each element is rebuilt by its class's CREATOR.
		 */
		protected ResultsData(Parcel in) {
			this.channel = in.readString();
			this.preLoginImageContainerList = in.createTypedArrayList(PreLoginImageContainer.CREATOR);
			this.quickLinksContainerList = in.createTypedArrayList(QuickLinksContainer.CREATOR);
			this.publishedDate = in.readString();
			this.loginType = in.readString();
			this.locale = in.readString();
			this.segment = in.readString();
		}

		public ResultsData() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The lists are written with writeTypedList, so each element goes through its own
			// writeToParcel.
			dest.writeString(channel);
			dest.writeTypedList(preLoginImageContainerList);
			dest.writeTypedList(quickLinksContainerList);
			dest.writeString(publishedDate);
			dest.writeString(loginType);
			dest.writeString(locale);
			dest.writeString(segment);
		}

		/**
		 * @return channel
		 */
		public String getChannel() {
			return channel;
		}

		/**
		 * @param channel channel
		 *                The Channel
		 */
		public void setChannel(String channel) {
			this.channel = channel;
		}

		/**
		 * @return locale
		 */
		public String getLocale() {
			return locale;
		}

		/**
		 * @param locale locale
		 *               The locale
		 */
		public void setLocale(String locale) {
			this.locale = locale;
		}

		/**
		 * @return loginType
		 */
		public String getLoginType() {
			return loginType;
		}

		/**
		 * @param loginType loginType
		 *                  The LoginType
		 */
		public void setLoginType(String loginType) {
			this.loginType = loginType;
		}

		/**
		 * @return preLoginImageContainerList
		 */
		public List<PreLoginImageContainer> getPreLoginImageContainerList() {
			return preLoginImageContainerList;
		}

		/**
		 * @param preLoginImageContainerList preLoginImageContainerList
		 *                                   The PreLoginImageContainerList
		 */
		public void setPreLoginImageContainerList(List<PreLoginImageContainer> preLoginImageContainerList) {
			// Replaces the list reference; the list passed in is stored as is, not copied.
			this.preLoginImageContainerList = preLoginImageContainerList;
		}

		/**
		 * @return publishedDate
		 */
		public String getPublishedDate() {
			return publishedDate;
		}

		/**
		 * @param publishedDate publishedDate
		 *                      The PublishedDate
		 */
		public void setPublishedDate(String publishedDate) {
			this.publishedDate = publishedDate;
		}

		/**
		 * @return quickLinksContainerList
		 */
		public List<QuickLinksContainer> getQuickLinksContainerList() {
			return quickLinksContainerList;
		}

		/**
		 * @param quickLinksContainerList quickLinksContainerList
		 *                                The QuickLinksContainerList
		 */
		public void setQuickLinksContainerList(List<QuickLinksContainer> quickLinksContainerList) {
			this.quickLinksContainerList = quickLinksContainerList;
		}

		/**
		 * @return segment
		 */
		public String getSegment() {
			return segment;
		}

		/**
		 * @param segment segment
		 *                The Segment
		 */
		public void setSegment(String segment) {
			this.segment = segment;
		}

	}

	/**
	 * Shard counts from the _shards key; each count is boxed so that a missing key stays null.
	 */
	public static class Shards implements Parcelable {

		/**
		 * A boxed Integer keeps a missing count as null, which the Parcel code tells apart from 0
		 * by the flag byte.
		 */
		@Expose
		@SerializedName("total")
		private Integer total;
		@Expose
		@SerializedName("successful")
		private Integer successful;
		@Expose
		@SerializedName("skipped")
		private Integer skipped;
		@Expose
		@SerializedName("failed")
		private Integer failed;
		public final static Parcelable.Creator<Shards> CREATOR = new Creator<Shards>() {


			@SuppressWarnings({
					"unchecked"
			})
			public Shards createFromParcel(Parcel in) {
				return new Shards(in);
			}

			public Shards[] newArray(int size) {
				return (new Shards[size]);
			}

		}
				;

		protected Shards(Parcel in) {
			// Each of the four counts is a flag byte followed, only when the flag is not 0, by an
			// int, in the order total, successful, skipped, failed that writeToParcel uses. For
			// example, total 5 with failed null writes 1 and 5 first, then later a lone 0.
			if (in.readByte() == 0) {
				this.total = null;
			} else {
				this.total = in.readInt();
			}
			if (in.readByte() == 0) {
				this.successful = null;
			} else {
				this.successful = in.readInt();
			}
			if (in.readByte() == 0) {
				this.skipped = null;
			} else {
				this.skipped = in.readInt();
			}
			if (in.readByte() == 0) {
				this.failed = null;
			} else {
				this.failed = in.readInt();
			}
		}

		public Shards() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Writes a 1 byte and the int for a present count, or a single 0 byte for null; the
			// reader relies on this to know whether an int follows.
			if (total == null) {
				dest.writeByte((byte) (0));
			} else {
				dest.writeByte((byte) (1));
				dest.writeInt(total);
			}
			if (successful == null) {
				dest.writeByte((byte) (0));
			} else {
				dest.writeByte((byte) (1));
				dest.writeInt(successful);
			}
			if (skipped == null) {
				dest.writeByte((byte) (0));
			} else {
				dest.writeByte((byte) (1));
				dest.writeInt(skipped);
			}
			if (failed == null) {
				dest.writeByte((byte) (0));
			} else {
				dest.writeByte((byte) (1));
				dest.writeInt(failed);
			}
		}

		/**
		 * @return Failed shards
		 */
		public Integer getFailed() {
			return failed;
		}

		/**
		 * @return Skipped shards
		 */
		public Integer getSkipped() {
			return skipped;
		}

		/**
		 * @return Successful shards
		 */
		public Integer getSuccessful() {
			return successful;
		}

		/**
		 * @return Total shards
		 */
		public Integer getTotal() {
			return total;
		}

	}

	/**
	 * Content of a Hit: meta, results data, and othersData, whose JSON shape is not fixed, so Gson
	 * keeps it as a generic Object such as a map, list, number or string.
	 */
	public static class Source implements Parcelable {

		@Expose
		@SerializedName("others_data")
		private Object othersData;
		@Expose
		@SerializedName("meta")
		private Meta meta;
		@Expose
		@SerializedName("results_data")
		private ResultsData resultsData;
		public final static Parcelable.Creator<Source> CREATOR = new Creator<Source>() {


			@SuppressWarnings({
					"unchecked"
			})
			public Source createFromParcel(Parcel in) {
				return new Source(in);
			}

			public Source[] newArray(int size) {
				return (new Source[size]);
			}

		}
				;

		/**
		 * Reads meta, resultsData and then othersData, matching writeToParcel.
		 */
		protected Source(Parcel in) {
			this.meta = ((Meta) in.readParcelable(Meta.class.getClassLoader()));
			this.resultsData = ((ResultsData) in.readParcelable(ResultsData.class.getClassLoader()));
			// readValue reads the type tag that writeValue stored ahead of the value and rebuilds
			// that type.
			this.othersData = in.readValue(Source.class.getClassLoader());
		}

		public Source() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(meta, flags);
			dest.writeParcelable(resultsData, flags);
			// writeValue stores a type tag before the value, so a map, list, string, number or
			// null from Gson can be written; a type it does not support throws at this call.
			dest.writeValue(othersData);
		}

		/**
		 * @return meta
		 */
		public Meta getMeta() {
			return meta;
		}

		/**
		 * @return Other Data
		 */
		public Object getOthersData() {
			return othersData;
		}

		/**
		 * @return Results body
		 */
		public ResultsData getResultsData() {
			return resultsData;
		}

	}

	/**
	 * Total record count: value as a nullable int and relation as a string.
	 */
	public static class Total implements Parcelable {

		@Expose
		@SerializedName("value")
		private Integer value;
		@Expose
		@SerializedName("relation")
		private String relation;
		public final static Parcelable.Creator<Total> CREATOR = new Creator<Total>() {


			@SuppressWarnings({
					"unchecked"
			})
			public Total createFromParcel(Parcel in) {
				return new Total(in);
			}

			public Total[] newArray(int size) {
				return (new Total[size]);
			}

		}
				;

		protected Total(Parcel in) {
			// Same flag-byte scheme as took: 0 means null, otherwise the int follows, and then
			// relation.
			if (in.readByte() == 0) {
				this.value = null;
			} else {
				this.value = in.readInt();
			}
			this.relation = in.readString();
		}

		public Total() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Writes value with its flag before relation, the order the Parcel constructor reads.
			if (value == null) {
				dest.writeByte((byte) (0));
			} else {
				dest.writeByte((byte) (1));
				dest.writeInt(value);
			}
			dest.writeString(relation);
		}

		/**
		 * @return relation
		 */
		public String getRelation() {
			return relation;
		}

		/**
		 * @return Total Records
		 */
		public Integer getValue() {
			return value;
		}

	}

}
