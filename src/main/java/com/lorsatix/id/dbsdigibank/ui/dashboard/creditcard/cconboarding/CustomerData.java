/*
 * Models a customer's onboarding data as a tree of Gson-mapped objects: basic, personal,
 * employment and alternate-contact details, plus sign-type and bio-type strings. The same tree can
 * be passed between Android components as a Parcelable. Every class writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in exactly the same order. That
 * order often differs from the declaration order, so a new field must be added at the same
 * position on both sides. Nested objects and lists go through their own CREATORs, so parcelling a
 * CustomerData writes and rebuilds the whole tree. BasicDetails also offers a case-insensitive
 * lookup of identity documents by type.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.AddressDetails2;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerData implements Parcelable {

  /**
   * No setter exists for this or the other three detail objects, so they are filled only from JSON
   * or from a parcel and are otherwise null.
   */
  @Expose
  @SerializedName("basicDetails")
  BasicDetails basicDetails;

  @Expose
  @SerializedName("personalDetails")
  PersonalDetails personalDetails;

  @Expose
  @SerializedName("employmentDetails")
  EmploymentDetails employmentDetails;

  @Expose
  @SerializedName("alternateContactDetails")
  AlternateContactDetails alternateContactDetails;

  /**
   * signType and bioType are the only fields with setters, so they are the values callers can
   * change after the object is built.
   */
  @Expose
  @SerializedName("signType")
  String signType;

  @Expose
  @SerializedName("bioType")
  String bioType;

  /**
   * Leaves every field null; useful when only sign or bio type will be set before sending.
   */
  public CustomerData() {
  }

  /**
   * Returns 0 because no field holds a file descriptor; every nested class returns 0 for the same
   * reason.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public BasicDetails getBasicDetails() {
    return basicDetails;
  }

  public String getBioType() {
    return bioType;
  }

  public EmploymentDetails getEmploymentDetails() {
    return employmentDetails;
  }

  public PersonalDetails getPersonalDetails() {
    return personalDetails;
  }

  public void setBioType(String bioType) {
    this.bioType = bioType;
  }

  public void setSignType(String signType) {
    this.signType = signType;
  }

  /**
   * Writes alternate contact, personal, basic and employment details, then bioType and signType.
   * The Parcel constructor reads in this order, so swapping a pair on one side would put values
   * into the wrong fields or fail on a class mismatch. A null nested object is written as null and
   * read back as null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.alternateContactDetails, flags);
    dest.writeParcelable(this.personalDetails, flags);
    dest.writeParcelable(this.basicDetails, flags);
    dest.writeParcelable(this.employmentDetails, flags);
    dest.writeString(this.bioType);
    dest.writeString(this.signType);
  }

  /**
   * Each nested object is read with its own class's loader so Parcel can resolve that class's
   * CREATOR.
   */
  protected CustomerData(Parcel in) {
    this.alternateContactDetails = in.readParcelable(
        AlternateContactDetails.class.getClassLoader());
    this.personalDetails = in.readParcelable(PersonalDetails.class.getClassLoader());
    this.basicDetails = in.readParcelable(BasicDetails.class.getClassLoader());
    this.employmentDetails = in.readParcelable(EmploymentDetails.class.getClassLoader());
    this.bioType = in.readString();
    this.signType = in.readString();
  }

  /**
   * Parcel finds this public static field by the name CREATOR to rebuild instances. newArray only
   * allocates, leaving every slot null.
   */
  public static final Parcelable.Creator<CustomerData> CREATOR = new Parcelable.Creator<CustomerData>() {
    @Override
    public CustomerData createFromParcel(Parcel source) {
      return new CustomerData(source);
    }

    @Override
    public CustomerData[] newArray(int size) {
      return new CustomerData[size];
    }
  };

  /**
   * Its only constructor takes a Parcel, so code cannot build an empty instance directly.
   */
  public static class AlternateContactDetails implements Parcelable {

    @Expose
    @SerializedName("fullName")
    String fullName;

    @Expose
    @SerializedName("relationship")
    String relationship;

    @Expose
    @SerializedName("phone")
    String phone;

    /**
     * Reads phone first, not fullName, because writeToParcel writes phone first.
     */
    protected AlternateContactDetails(Parcel in) {
      this.phone = in.readString();
      this.fullName = in.readString();
      this.relationship = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.phone);
      dest.writeString(this.fullName);
      dest.writeString(this.relationship);
    }

    public static final Parcelable.Creator<AlternateContactDetails> CREATOR
        = new Parcelable.Creator<AlternateContactDetails>() {
      @Override
      public AlternateContactDetails createFromParcel(Parcel source) {
        return new AlternateContactDetails(source);
      }

      @Override
      public AlternateContactDetails[] newArray(int size) {
        return new AlternateContactDetails[size];
      }
    };
  }

  /**
   * Income and tenure are kept as strings, so no numeric parsing or range check happens in this
   * class.
   */
  public static class EmploymentDetails implements Parcelable {

    @Expose
    @SerializedName("employerDetails")
    EmployerDetails employerDetails;

    @Expose
    @SerializedName("occupation")
    String occupation;

    @Expose
    @SerializedName("taxId")
    String taxId;

    @Expose
    @SerializedName("monthlyIncome")
    String monthlyIncome;

    @Expose
    @SerializedName("industry")
    String industry;

    @Expose
    @SerializedName("tenure")
    EmploymentTenure tenure;

    /**
     * Public no-argument constructor; every field, including the nested employer and tenure
     * objects, starts null.
     */
    public EmploymentDetails() {
    }

    public EmployerDetails getEmployerDetails() {
      return employerDetails;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Writes the four strings first (income, occupation, industry, taxId), then the employer and
     * tenure objects. The constructor below mirrors this order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.monthlyIncome);
      dest.writeString(this.occupation);
      dest.writeString(this.industry);
      dest.writeString(this.taxId);
      dest.writeParcelable(this.employerDetails, flags);
      dest.writeParcelable(this.tenure, flags);
    }

    protected EmploymentDetails(Parcel in) {
      this.monthlyIncome = in.readString();
      this.occupation = in.readString();
      this.industry = in.readString();
      this.taxId = in.readString();
      this.employerDetails = in.readParcelable(EmployerDetails.class.getClassLoader());
      this.tenure = in.readParcelable(EmploymentTenure.class.getClassLoader());
    }

    public static final Parcelable.Creator<EmploymentDetails> CREATOR = new Parcelable.Creator<EmploymentDetails>() {
      @Override
      public EmploymentDetails createFromParcel(Parcel source) {
        return new EmploymentDetails(source);
      }

      @Override
      public EmploymentDetails[] newArray(int size) {
        return new EmploymentDetails[size];
      }
    };

    /**
     * Keeps years and months as two separate strings. Nothing here normalises them, so "0" years
     * and "14" months stay as they are rather than becoming 1 year 2 months.
     */
    public static class EmploymentTenure implements Parcelable {

      @Expose
      @SerializedName("years")
      String years;

      @Expose
      @SerializedName("months")
      String months;

      protected EmploymentTenure(Parcel in) {
        this.years = in.readString();
        this.months = in.readString();
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.years);
        dest.writeString(this.months);
      }

      public static final Parcelable.Creator<EmploymentTenure> CREATOR
          = new Parcelable.Creator<EmploymentTenure>() {
        @Override
        public EmploymentTenure createFromParcel(Parcel source) {
          return new EmploymentTenure(source);
        }

        @Override
        public EmploymentTenure[] newArray(int size) {
          return new EmploymentTenure[size];
        }
      };
    }

    /**
     * Unlike most siblings, it has both a public no-argument constructor and a public Parcel
     * constructor.
     */
    public static class EmployerDetails implements Parcelable {

      @Expose
      @SerializedName("name")
      String name;

      @Expose
      @SerializedName("address")
      AddressDetails2 address;

      @Expose
      @SerializedName("phone")
      String phone;

      public EmployerDetails() {
      }

      public AddressDetails2 getAddress() {
        return address;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Writes name and phone before address; the Parcel constructor reads them back in the same
       * sequence.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeParcelable(this.address, flags);
      }

      public EmployerDetails(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        // The address comes back through AddressDetails2's class loader, so AddressDetails2 must
        // be a Parcelable with its own CREATOR.
        this.address = in.readParcelable(AddressDetails2.class.getClassLoader());
      }

      public static final Creator<EmployerDetails> CREATOR = new Creator<EmployerDetails>() {
        @Override
        public EmployerDetails createFromParcel(Parcel source) {
          return new EmployerDetails(source);
        }

        @Override
        public EmployerDetails[] newArray(int size) {
          return new EmployerDetails[size];
        }
      };
    }
  }

  /**
   * Holds addresses as a list, unlike the single address in EmployerDetails.
   */
  public static class PersonalDetails implements Parcelable {

    @Expose
    @SerializedName("motherMaidenName")
    String motherMaidenName;

    @Expose
    @SerializedName("address")
    List<AddressDetails2> address;

    @Expose
    @SerializedName("employmentStatus")
    String employmentStatus;

    @Expose
    @SerializedName("highestEducation")
    String highestEducation;

    @Expose
    @SerializedName("homePhone")
    String homePhone;

    public PersonalDetails() {
    }

    public List<AddressDetails2> getAddress() {
      return address;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // writeTypedList stores the list length (-1 for a null list) and then each element without
      // its class name. The reader must therefore supply AddressDetails2.CREATOR explicitly. A
      // null list comes back null, and an empty list comes back as an empty list.
      dest.writeTypedList(this.address);
      dest.writeString(this.motherMaidenName);
      dest.writeString(this.homePhone);
      dest.writeString(this.highestEducation);
      dest.writeString(this.employmentStatus);
    }

    protected PersonalDetails(Parcel in) {
      // createTypedArrayList builds a new ArrayList through AddressDetails2.CREATOR, so the
      // rebuilt list is a separate object from the one written.
      this.address = in.createTypedArrayList(AddressDetails2.CREATOR);
      this.motherMaidenName = in.readString();
      this.homePhone = in.readString();
      this.highestEducation = in.readString();
      this.employmentStatus = in.readString();
    }

    public static final Parcelable.Creator<PersonalDetails> CREATOR
        = new Parcelable.Creator<PersonalDetails>() {
      @Override
      public PersonalDetails createFromParcel(Parcel source) {
        return new PersonalDetails(source);
      }

      @Override
      public PersonalDetails[] newArray(int size) {
        return new PersonalDetails[size];
      }
    };
  }

  /**
   * Wraps a single phone number string; getNumber simply delegates to getPhoneNumber and returns
   * the same value.
   */
  public static class MobilePhone implements Parcelable {

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    protected MobilePhone(Parcel in) {
      this.phoneNumber = in.readString();
    }

    public String getPhoneNumber() {
      return phoneNumber;
    }

    public String getNumber() {
      return getPhoneNumber();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.phoneNumber);
    }

    public static final Parcelable.Creator<MobilePhone> CREATOR
        = new Parcelable.Creator<MobilePhone>() {
      @Override
      public MobilePhone createFromParcel(Parcel source) {
        return new MobilePhone(source);
      }

      @Override
      public MobilePhone[] newArray(int size) {
        return new MobilePhone[size];
      }
    };
  }

  /**
   * Wraps one MobilePhone under the JSON key "phone". The wrapper survives a parcel round trip
   * even when that MobilePhone is null.
   */
  public static class PhoneDetails implements Parcelable {

    @Expose
    @SerializedName("phone")
    private MobilePhone phone;

    protected PhoneDetails(Parcel in) {
      // Uses MobilePhone's class loader so the nested CREATOR can be found when reading.
      this.phone = in.readParcelable(MobilePhone.class.getClassLoader());
    }

    public MobilePhone getPhone() {
      return phone;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.phone, flags);
    }

    public static final Parcelable.Creator<PhoneDetails> CREATOR
        = new Parcelable.Creator<PhoneDetails>() {
      @Override
      public PhoneDetails createFromParcel(Parcel source) {
        return new PhoneDetails(source);
      }

      @Override
      public PhoneDetails[] newArray(int size) {
        return new PhoneDetails[size];
      }
    };
  }

  /**
   * Wraps one email address string; it has only a Parcel constructor and a getter.
   */
  public static class EmailDetails implements Parcelable {

    @Expose
    @SerializedName("email")
    private String email;

    protected EmailDetails(Parcel in) {
      this.email = in.readString();
    }

    public String getEmail() {
      return email;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.email);
    }

    public static final Parcelable.Creator<EmailDetails> CREATOR
        = new Parcelable.Creator<EmailDetails>() {
      @Override
      public EmailDetails createFromParcel(Parcel source) {
        return new EmailDetails(source);
      }

      @Override
      public EmailDetails[] newArray(int size) {
        return new EmailDetails[size];
      }
    };
  }

  /**
   * Pairs a document type with its id. The lookup in BasicDetails matches on type and then reads
   * the id.
   */
  public static class IdentityDocument implements Parcelable {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Reads id before type, the reverse of declaration order, matching writeToParcel below.
     */
    protected IdentityDocument(Parcel in) {
      this.id = in.readString();
      this.type = in.readString();
    }

    /**
     * Compares the stored type with the argument ignoring case, so a stored "Passport" matches
     * "PASSPORT". Passing null gives false.
     */
    public boolean matchesType(String documentType) {
      return type.equalsIgnoreCase(documentType);
    }

    public String getId() {
      return id;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.id);
      dest.writeString(this.type);
    }

    public static final Parcelable.Creator<IdentityDocument> CREATOR
        = new Parcelable.Creator<IdentityDocument>() {
      @Override
      public IdentityDocument createFromParcel(Parcel source) {
        return new IdentityDocument(source);
      }

      @Override
      public IdentityDocument[] newArray(int size) {
        return new IdentityDocument[size];
      }
    };
  }

  /**
   * Groups the email list and the phone list. Both are parcelled as typed lists, so each element's
   * CREATOR is passed explicitly when reading.
   */
  public static class CommunicationModes implements Parcelable {

    @Expose
    @SerializedName("emailInformation")
    private List<EmailDetails> emailInformation;

    @Expose
    @SerializedName("phoneInformation")
    private List<PhoneDetails> phoneInformation;

    protected CommunicationModes(Parcel in) {
      this.emailInformation = in.createTypedArrayList(EmailDetails.CREATOR);
      this.phoneInformation = in.createTypedArrayList(PhoneDetails.CREATOR);
    }

    public List<EmailDetails> getEmailInformation() {
      return emailInformation;
    }

    public List<PhoneDetails> getPhoneInformation() {
      return phoneInformation;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Writes the email list before the phone list; the constructor reads them back in that
      // order.
      dest.writeTypedList(this.emailInformation);
      dest.writeTypedList(this.phoneInformation);
    }

    public static final Parcelable.Creator<CommunicationModes> CREATOR
        = new Parcelable.Creator<CommunicationModes>() {
      @Override
      public CommunicationModes createFromParcel(Parcel source) {
        return new CommunicationModes(source);
      }

      @Override
      public CommunicationModes[] newArray(int size) {
        return new CommunicationModes[size];
      }
    };

    /**
     * getItems returns the phone list and getEmails the email list, the same references as the
     * named getters, not copies.
     */
    public List<PhoneDetails> getItems() {
      return getPhoneInformation();
    }

    public List<EmailDetails> getEmails() {
      return getEmailInformation();
    }
  }

  public static class BasicDetails implements Parcelable {

    @Expose
    @SerializedName("communicationModes")
    CommunicationModes communicationModes;

    @Expose
    @SerializedName("fullName")
    String fullName;

    @Expose
    @SerializedName("documents")
    private List<IdentityDocument> documents;

    /**
     * Reads fullName, then communication modes, then documents, mirroring writeToParcel.
     */
    protected BasicDetails(Parcel in) {
      this.fullName = in.readString();
      this.communicationModes = in.readParcelable(CommunicationModes.class.getClassLoader());
      this.documents = in.createTypedArrayList(IdentityDocument.CREATOR);
    }

    // Returns the first document whose type matches, ignoring case, or null if none does.
    public IdentityDocument findDocument(String documentType) {
      // CollectionUtils.isEmpty treats a null list as empty, so a missing documents list returns
      // null without iterating. Example: documents typed ["passport", "tax"] and
      // findDocument("TAX") skips the first and returns the second.
      if (!CollectionUtils.isEmpty(documents)) {
        for (IdentityDocument identityDocument : documents) {
          if (identityDocument.matchesType(documentType)) {
            // Returning inside the loop means later documents of the same type are never reached;
            // the earliest in list order wins.
            return identityDocument;
          }
        }
      }
      return null;
    }

    public CommunicationModes getCommunicationModes() {
      return communicationModes;
    }

    public String getFullName() {
      return fullName;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.fullName);
      dest.writeParcelable(this.communicationModes, flags);
      // Documents go last as a typed list, so the reader passes IdentityDocument.CREATOR to
      // rebuild them.
      dest.writeTypedList(this.documents);
    }

    public static final Parcelable.Creator<BasicDetails> CREATOR
        = new Parcelable.Creator<BasicDetails>() {
      @Override
      public BasicDetails createFromParcel(Parcel source) {
        return new BasicDetails(source);
      }

      @Override
      public BasicDetails[] newArray(int size) {
        return new BasicDetails[size];
      }
    };

    /**
     * Returns the whole CommunicationModes object, same as getCommunicationModes, not only its
     * phone entries; getContactDetails below does the same.
     */
    public CommunicationModes getPhoneDetails() {
      return getCommunicationModes();
    }

    public CommunicationModes getContactDetails() {
      return getCommunicationModes();
    }
  }


}
