/*
 * Holds the reply to an NPWP update, mapped by Gson from a "personalProfile" object with
 * identifiers, addresses, documents and a primarySolId, and makes the whole tree Parcelable. The
 * fragment compares primarySolId with the branch the user picked to decide whether the update took
 * effect. Each Parcelable writes and reads its fields in one fixed order, so a change on one side
 * must be mirrored on the other.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpdateNPWPResponse extends BaseResponse {

    @Expose
    @SerializedName("personalProfile")
    public PersonalProfile personalProfile;

    public PersonalProfile getPersonalProfile() {
        return personalProfile;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base fields go first, then the profile together with its class name so it can be rebuilt
     * through PersonalProfile's CREATOR; a null profile comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.personalProfile, flags);
    }

    public UpdateNPWPResponse() {
    }

    protected UpdateNPWPResponse(Parcel in) {
        super(in);
        this.personalProfile = in.readParcelable(PersonalProfile.class.getClassLoader());
    }

    public static final Parcelable.Creator<UpdateNPWPResponse> CREATOR = new Parcelable.Creator<UpdateNPWPResponse>() {
        @Override
        public UpdateNPWPResponse createFromParcel(Parcel source) {
            return new UpdateNPWPResponse(source);
        }

        @Override
        public UpdateNPWPResponse[] newArray(int size) {
            return new UpdateNPWPResponse[size];
        }
    };

    public static class PersonalProfile implements Parcelable {
        @Expose
        @SerializedName("identifiers")
        public List<String> identifiers;

        @Expose
        @SerializedName("documents")
        public List<Document> documents;

        @Expose
        @SerializedName("addresses")
        public List<String> addresses;

        public String getPrimarySolId() {
            return primarySolId;
        }

        @Expose
        @SerializedName("primarySolId")
        public String primarySolId;
        public List<String> getAddresses() {
            return addresses;
        }

        public List<Document> getDocuments() {
            return documents;
        }

        public List<String> getIdentifiers() {
            return identifiers;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is identifiers, addresses, documents, primarySolId, and both readFromParcel
         * and the Parcel constructor follow it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(identifiers);
            dest.writeStringList(addresses);
            dest.writeList(documents);
            dest.writeString(primarySolId);
        }

        /**
         * Repeats the Parcel constructor's reads on an existing instance, replacing every field.
         */
        public void readFromParcel(Parcel source) {
            this.identifiers = source.createStringArrayList();
            this.addresses = source.createStringArrayList();
            this.documents = new ArrayList<Document>();
            source.readList(this.documents, Document.class.getClassLoader());
            this.primarySolId = source.readString();
        }

        public PersonalProfile() {
        }

        /**
         * A null documents list written with writeList comes back as an empty list, because
         * readList adds nothing for a negative count into the fresh ArrayList. Null string lists
         * stay null through createStringArrayList.
         */
        protected PersonalProfile(Parcel in) {
            this.identifiers = in.createStringArrayList();
            this.addresses = in.createStringArrayList();
            this.documents = new ArrayList<Document>();
            in.readList(this.documents, Document.class.getClassLoader());
            this.primarySolId = in.readString();
        }

        public static final Parcelable.Creator<PersonalProfile> CREATOR = new Parcelable.Creator<PersonalProfile>() {
            @Override
            public PersonalProfile createFromParcel(Parcel source) {
                return new PersonalProfile(source);
            }

            @Override
            public PersonalProfile[] newArray(int size) {
                return new PersonalProfile[size];
            }
        };
    }

    /**
     * Has no fields, so Gson fills nothing into it and its Parcel methods write and read nothing.
     * A parceled document list keeps its size, but each element comes back as an empty Document.
     */
    public static class Document implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public void readFromParcel(Parcel source) {
        }

        public Document() {
        }

        protected Document(Parcel in) {
        }

        public static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
            @Override
            public Document createFromParcel(Parcel source) {
                return new Document(source);
            }

            @Override
            public Document[] newArray(int size) {
                return new Document[size];
            }
        };
    }
}
