/*
 * Holds one job offer as read from JSON through Gson's SerializedName keys. It can also be built
 * from a MyOfferDto or an ActiveProcessDto, and both of those fill only the id, the date and the
 * salary range. The date is kept as a string in the yyyy-MM-dd'T'HH:mm:ss pattern; getDate parses
 * it on demand and getPublishDateFormatted reshapes it for display. Parcelable support lets the
 * offer move between Android components, but only the scalar and string fields are written. After
 * a parcel round trip, the Object-typed sections and the province, city, sector and contract type
 * come back null.
 */
package renteto.randstad_candidates.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OfferDto implements Parcelable{

  @SerializedName("offerId")
  private int offerId;
  @SerializedName("title")
  private String title;
  @SerializedName("company")
  private String company;
  @SerializedName("date")
  private String date;
  @SerializedName("description")
  private String description;
  /**
   * Typed as Object, so Gson fills these with its default types for whatever JSON shape arrives.
   * None of the four are written to the parcel.
   */
  @SerializedName("introduction")
  private Object introduction;
  @SerializedName("companydept")
  private Object companydept;
  @SerializedName("requirements")
  private Object requirements;
  @SerializedName("conditions")
  private Object conditions;
  @SerializedName("isUserSubscribed")
  private boolean isUserSubscribed;
  @SerializedName("url")
  private String url;
  @SerializedName("image")
  private String image;
  @SerializedName("type")
  private String type;
  @SerializedName("minSalary")
  private Float minSalary;
  @SerializedName("maxSalary")
  private Float maxSalary;
  @SerializedName("salaryTypeId")
  private int salaryTypeId;
  @SerializedName("salarayTypeName")
  private String salarayTypeName;
  @SerializedName("province")
  private ProvinceDto province;
  @SerializedName("city")
  private CityDto city;
  @SerializedName("numSubscribers")
  private int numSubscribers;
  @SerializedName("isWork4us")
  private boolean isWork4us;
  @SerializedName("publicationCompanyId")
  private int publicationCompanyId;
  @SerializedName("sector")
  private SectorDto sector;
  @SerializedName("experienceYears")
  private int experienceYears;
  @SerializedName("newOffer")
  private boolean newOffer;
  @SerializedName("contractType")
  private ContractTypeDto contractType;
  @SerializedName("isUserFavorite")
  private boolean isUserFavorite;

  /**
   * Gson can create the object through this constructor, and callers can fill it through setters;
   * every field starts at its Java default.
   */
  public OfferDto() {
  }

  public OfferDto(int offerId, String title, String company, String date, String description, Object introduction, Object companydept, Object requirements, Object conditions, boolean isUserSubscribed, String url, String image, String type, Float minSalary, Float maxSalary, int salaryTypeId, String salarayTypeName, ProvinceDto province, CityDto city, int numSubscribers, boolean isWork4us, int publicationCompanyId, SectorDto sector, int experienceYears, boolean newOffer, ContractTypeDto contractType, boolean isUserFavorite) {
    this.offerId = offerId;
    this.title = title;
    this.company = company;
    this.date = date;
    this.description = description;
    this.introduction = introduction;
    this.companydept = companydept;
    this.requirements = requirements;
    this.conditions = conditions;
    this.isUserSubscribed = isUserSubscribed;
    this.url = url;
    this.image = image;
    this.type = type;
    this.minSalary = minSalary;
    this.maxSalary = maxSalary;
    this.salaryTypeId = salaryTypeId;
    this.salarayTypeName = salarayTypeName;
    this.province = province;
    this.city = city;
    this.numSubscribers = numSubscribers;
    this.isWork4us = isWork4us;
    this.publicationCompanyId = publicationCompanyId;
    this.sector = sector;
    this.experienceYears = experienceYears;
    this.newOffer = newOffer;
    this.contractType = contractType;
    this.isUserFavorite = isUserFavorite;
  }

  /**
   * Copies only the offer id, the unformatted publication date string and the two salary bounds.
   * Every other field stays null, zero or false, so the title or company of such an offer reads as
   * null.
   */
  public OfferDto(MyOfferDto myOffer) {
    this.offerId = myOffer.getWebOfferId();
    this.date = myOffer.getOfferPublicationDateNoFormat();
    this.minSalary = myOffer.getMinSalary();
    this.maxSalary = myOffer.getMaxSalary();
  }

  public OfferDto(ActiveProcessDto activeProcessOffer) {
    // Uses the same pattern that getDate parses, so the date string written here can be read back.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    // The id arrives as a string and must be a plain decimal integer within int range, or
    // Integer.parseInt throws NumberFormatException.
    this.offerId = Integer.parseInt(activeProcessOffer.getId());
    this.date = format.format(activeProcessOffer.getPublicationDate());
    // Salary is optional; without it, both bounds stay null rather than zero.
    if (activeProcessOffer.getSalary() != null) {
      this.minSalary = activeProcessOffer.getSalary().getMin();
    }
    if (activeProcessOffer.getSalary() != null) {
      this.maxSalary = activeProcessOffer.getSalary().getMax();
    }
  }

  public int getOfferId() {
    return this.offerId;
  }

  public void setOfferId(int offerId) {
    this.offerId = offerId;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getCompany() {
    return this.company;
  }

  public void setCompany(String company) {
    this.company = company;
  }

  public Date getDate() {
    // A null or empty date is replaced in the field itself with a fixed fallback timestamp, so
    // later reads and parcel writes see that value instead of null.
    if (date == null || date.equals("")) {
      date = "1970-01-01T00:00:00";
    }

    // Parsing uses the device's default locale. Text that does not match this pattern at its start
    // makes parse throw ParseException, and the method then returns null.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    try {
      return simpleDateFormat.parse(this.date);
    } catch (ParseException e) {
      e.toString();
    }
    return null;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Object getIntroduction() {
    return this.introduction;
  }

  public void setIntroduction(Object introduction) {
    this.introduction = introduction;
  }

  public Object getCompanydept() {
    return this.companydept;
  }

  public void setCompanydept(Object companydept) {
    this.companydept = companydept;
  }

  public Object getRequirements() {
    return this.requirements;
  }

  public void setRequirements(Object requirements) {
    this.requirements = requirements;
  }

  public Object getConditions() {
    return this.conditions;
  }

  public void setConditions(Object conditions) {
    this.conditions = conditions;
  }

  public boolean isIsUserSubscribed() {
    return this.isUserSubscribed;
  }

  public void setIsUserSubscribed(boolean isUserSubscribed) {
    this.isUserSubscribed = isUserSubscribed;
  }

  public String getUrl() {
    return this.url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getImage() {
    return this.image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getType() {
    return this.type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public Float getMinSalary() {
    return this.minSalary;
  }

  public void setMinSalary(Float minSalary) {
    this.minSalary = minSalary;
  }

  public Float getMaxSalary() {
    return this.maxSalary;
  }

  public void setMaxSalary(Float maxSalary) {
    this.maxSalary = maxSalary;
  }

  public int getSalaryTypeId() {
    return this.salaryTypeId;
  }

  public void setSalaryTypeId(int salaryTypeId) {
    this.salaryTypeId = salaryTypeId;
  }

  public String getSalarayTypeName() {
    return this.salarayTypeName;
  }

  public void setSalarayTypeName(String salarayTypeName) {
    this.salarayTypeName = salarayTypeName;
  }

  public ProvinceDto getProvince() {
    return this.province;
  }

  public void setProvince(ProvinceDto province) {
    this.province = province;
  }

  public CityDto getCity() {
    return this.city;
  }

  public void setCity(CityDto city) {
    this.city = city;
  }

  public int getNumSubscribers() {
    return this.numSubscribers;
  }

  public void setNumSubscribers(int numSubscribers) {
    this.numSubscribers = numSubscribers;
  }

  public boolean isIsWork4us() {
    return this.isWork4us;
  }

  public void setIsWork4us(boolean isWork4us) {
    this.isWork4us = isWork4us;
  }

  public int getPublicationCompanyId() {
    return this.publicationCompanyId;
  }

  public void setPublicationCompanyId(int publicationCompanyId) {
    this.publicationCompanyId = publicationCompanyId;
  }

  public SectorDto getSector() {
    return this.sector;
  }

  public void setSector(SectorDto sector) {
    this.sector = sector;
  }

  public int getExperienceYears() {
    return this.experienceYears;
  }

  public void setExperienceYears(int experienceYears) {
    this.experienceYears = experienceYears;
  }

  public boolean isNewOffer() {
    return this.newOffer;
  }

  public void setNewOffer(boolean newOffer) {
    this.newOffer = newOffer;
  }

  public boolean isIsUserFavorite() {
    return this.isUserFavorite;
  }

  public void setIsUserFavorite(boolean isUserFavorite) {
    this.isUserFavorite = isUserFavorite;
  }

  public ContractTypeDto getContractType() {
    return this.contractType;
  }

  public void setContractType(ContractTypeDto contractType) {
    this.contractType = contractType;
  }

  /**
   * Reformats the parsed date as day/month/two-digit year, and returns an empty string when
   * getDate returns null. Because getDate substitutes the fallback for a missing date, a missing
   * date shows as that fallback day rather than as empty.
   */
  public String getPublishDateFormatted() {
    Date publishDate = getDate();
    return publishDate != null ? new SimpleDateFormat("dd/MM/yy").format(publishDate) : "";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here is the parcel layout: the Parcel constructor must read the same fields, in
    // the same order and types, or every later value is misread. Booleans are written as single
    // bytes, 1 for true and 0 for false.
    dest.writeInt(offerId);
    dest.writeString(title);
    dest.writeString(company);
    dest.writeString(date);
    dest.writeString(description);
    dest.writeByte((byte) (isUserSubscribed ? 1 : 0));
    dest.writeByte((byte) (isUserFavorite ? 1 : 0));
    dest.writeString(url);
    dest.writeString(image);
    dest.writeString(type);
    // A null salary bound is written as 0, since writeFloat takes a primitive float and unboxing
    // null would throw.
    dest.writeFloat(minSalary != null ? minSalary : 0);
    dest.writeFloat(maxSalary != null ? maxSalary : 0);
    dest.writeInt(salaryTypeId);
    dest.writeString(salarayTypeName);
    dest.writeInt(numSubscribers);
    dest.writeByte((byte) (isWork4us ? 1 : 0));
    dest.writeInt(publicationCompanyId);
    dest.writeInt(experienceYears);
    dest.writeByte((byte) (newOffer ? 1 : 0));
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them. Fields that were not written,
   * such as the province, city, sector, contract type and the Object sections, stay null.
   */
  protected OfferDto(Parcel in) {
    offerId = in.readInt();
    title = in.readString();
    company = in.readString();
    date = in.readString();
    description = in.readString();
    isUserSubscribed = in.readByte() != 0;
    isUserFavorite = in.readByte() != 0;
    url = in.readString();
    image = in.readString();
    type = in.readString();
    // This always gives a non-null Float; a bound that was null before parceling comes back as 0.
    minSalary = in.readFloat();
    maxSalary = in.readFloat();
    salaryTypeId = in.readInt();
    salarayTypeName = in.readString();
    numSubscribers = in.readInt();
    isWork4us = in.readByte() != 0;
    publicationCompanyId = in.readInt();
    experienceYears = in.readInt();
    newOffer = in.readByte() != 0;
  }

  /**
   * Android uses CREATOR to rebuild offers from a parcel and to allocate typed arrays of them.
   */
  public static final Creator<OfferDto> CREATOR = new Creator<OfferDto>() {
    @Override
    public OfferDto createFromParcel(Parcel in) {
      return new OfferDto(in);
    }

    @Override
    public OfferDto[] newArray(int size) {
      return new OfferDto[size];
    }
  };
}
