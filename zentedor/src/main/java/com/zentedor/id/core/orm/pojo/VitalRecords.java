package com.zentedor.id.core.orm.pojo;

import java.time.LocalDate;

/**
 * The type Vital records.
 */
public class VitalRecords {
    /**
     * The Vital records id.
     */
    Long vitalRecordsId;
    /**
     * The Firstname.
     */
    String firstname;
    /**
     * The Middlename.
     */
    String middlename;
    /**
     * The Lastname.
     */
    String lastname;
    /**
     * The Gender.
     */
    Integer gender;
    /**
     * The Birthdate.
     */
    LocalDate birthdate;
    /**
     * The Birth day known.
     */
    Boolean birthDayKnown;
    /**
     * The Birth month known.
     */
    Boolean birthMonthKnown;
    /**
     * The Birth year estimated.
     */
    Boolean birthYearEstimated;
    /**
     * The Birthcountry.
     */
    Long birthcountry;
    /**
     * The Father id.
     */
    Long fatherId;
    /**
     * The Mother id.
     */
    Long motherId;
    /**
     * The Address.
     */
    String address;
    /**
     * The Phone number.
     */
    String phoneNumber;
    /**
     * The Email.
     */
    String email;
    /**
     * The National id.
     */
    String nationalId;
    /**
     * The Occupation id.
     */
    Long occupationId;
    /**
     * The Notes.
     */
    String notes;
    /**
     * The Draft.
     */
    Boolean draft;
    /**
     * The Marital status id.
     */
    Long maritalStatusId;
    /**
     * The Jobtitle.
     */
    String jobtitle;
    /**
     * The Citizenship id.
     */
    Long citizenshipId;

    /**
     * Instantiates a new Vital records.
     */
    public VitalRecords() {
    }

    /**
     * Instantiates a new Vital records.
     *
     * @param vitalRecordsId    the vital records id
     * @param occupationId      the occupation id
     * @param birthdate         the birthdate
     * @param email             the email
     * @param fatherId          the father id
     * @param birthMonthKnown   the birth month known
     * @param birthDayKnown     the birth day known
     * @param draft             the draft
     * @param phoneNumber       the phone number
     * @param birthcountry      the birthcountry
     * @param birthYearEstimated the birth year estimated
     * @param jobtitle          the jobtitle
     * @param address           the address
     * @param lastname          the lastname
     * @param nationalId        the national id
     * @param maritalStatusId   the marital status id
     * @param motherId          the mother id
     * @param gender            the gender
     * @param citizenshipId     the citizenship id
     * @param middlename        the middlename
     * @param notes             the notes
     * @param firstname         the firstname
     */
    public VitalRecords(Long vitalRecordsId, Long occupationId, LocalDate birthdate, String email, Long fatherId,
                        Boolean birthMonthKnown, Boolean birthDayKnown, Boolean draft, String phoneNumber, Long birthcountry, Boolean birthYearEstimated, String jobtitle, String address, String lastname, String nationalId, Long maritalStatusId, Long motherId, Integer gender, Long citizenshipId, String middlename, String notes, String firstname) {
        // The parameter order differs from the field order, and several neighbouring parameters
        // share a type (Long, Boolean, String). A call with two same-typed arguments swapped still
        // compiles and stores each value in the wrong field. The assignment order below does not
        // matter, because no assignment reads another field.
        this.vitalRecordsId = vitalRecordsId;
        this.firstname = firstname;
        this.middlename = middlename;
        this.lastname = lastname;
        this.gender = gender;
        // A LocalDate always holds a full year, month and day. Nothing in this class links it to
        // birthDayKnown, birthMonthKnown or birthYearEstimated, so keeping those flags consistent
        // with the date is up to the caller.
        this.birthdate = birthdate;
        this.birthDayKnown = birthDayKnown;
        this.birthMonthKnown = birthMonthKnown;
        this.birthYearEstimated = birthYearEstimated;
        this.birthcountry = birthcountry;
        this.fatherId = fatherId;
        this.motherId = motherId;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.nationalId = nationalId;
        this.occupationId = occupationId;
        this.notes = notes;
        // draft is a Boolean wrapper, so null is a third state besides true and false. Nothing
        // here gives it a default.
        this.draft = draft;
        this.maritalStatusId = maritalStatusId;
        this.jobtitle = jobtitle;
        this.citizenshipId = citizenshipId;
    }

    /**
     * Gets vital records id.
     *
     * @return the vital records id
     */
    public Long getVitalRecordsId() {
        // Returns null until the constructor or setter supplies a value. The ids are Long
        // wrappers, so an absent id is null, not 0.
        return this.vitalRecordsId;
    }

    /**
     * Sets vital records id.
     *
     * @param vitalRecordsId the vital records id
     */
    public void setVitalRecordsId(Long vitalRecordsId) {
        // Like every setter here, this stores whatever it is given, null included, with no checks.
        this.vitalRecordsId = vitalRecordsId;
    }

    /**
     * Gets firstname.
     *
     * @return the firstname
     */
    public String getFirstname() {
        return this.firstname;
    }

    /**
     * Sets firstname.
     *
     * @param firstname the firstname
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * Gets middlename.
     *
     * @return the middlename
     */
    public String getMiddlename() {
        return this.middlename;
    }

    /**
     * Sets middlename.
     *
     * @param middlename the middlename
     */
    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    /**
     * Gets lastname.
     *
     * @return the lastname
     */
    public String getLastname() {
        return this.lastname;
    }

    /**
     * Sets lastname.
     *
     * @param lastname the lastname
     */
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * Gets gender.
     *
     * @return the gender
     */
    public Integer getGender() {
        // gender is an Integer and may be null. Unboxing it to int in arithmetic, a switch or a
        // comparison throws NullPointerException.
        return this.gender;
    }

    /**
     * Sets gender.
     *
     * @param gender the gender
     */
    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * Gets birthdate.
     *
     * @return the birthdate
     */
    public LocalDate getBirthdate() {
        // LocalDate is immutable, so handing out the stored reference lets no caller change this
        // record's date.
        return this.birthdate;
    }

    /**
     * Sets birthdate.
     *
     * @param birthdate the birthdate
     */
    public void setBirthdate(LocalDate birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * Is birth day known boolean.
     *
     * @return the boolean
     */
    public Boolean isBirthDayKnown() {
        // Returns the wrapper unchanged. A null value throws NullPointerException when it is used
        // directly in an if or with !. The other is-methods behave the same way.
        return this.birthDayKnown;
    }

    /**
     * Sets birth day known.
     *
     * @param birthDayKnown the birth day known
     */
    public void setBirthDayKnown(Boolean birthDayKnown) {
        this.birthDayKnown = birthDayKnown;
    }

    /**
     * Is birth month known boolean.
     *
     * @return the boolean
     */
    public Boolean isBirthMonthKnown() {
        return this.birthMonthKnown;
    }

    /**
     * Sets birth month known.
     *
     * @param birthMonthKnown the birth month known
     */
    public void setBirthMonthKnown(Boolean birthMonthKnown) {
        this.birthMonthKnown = birthMonthKnown;
    }

    /**
     * Is birth year estimated boolean.
     *
     * @return the boolean
     */
    public Boolean isBirthYearEstimated() {
        return this.birthYearEstimated;
    }

    /**
     * Sets birth year estimated.
     *
     * @param birthYearEstimated the birth year estimated
     */
    public void setBirthYearEstimated(Boolean birthYearEstimated) {
        this.birthYearEstimated = birthYearEstimated;
    }

    /**
     * Gets birthcountry.
     *
     * @return the birthcountry
     */
    public Long getBirthcountry() {
        return this.birthcountry;
    }

    /**
     * Sets birthcountry.
     *
     * @param birthcountry the birthcountry
     */
    public void setBirthcountry(Long birthcountry) {
        this.birthcountry = birthcountry;
    }

    /**
     * Gets father id.
     *
     * @return the father id
     */
    public Long getFatherId() {
        return this.fatherId;
    }

    /**
     * Sets father id.
     *
     * @param fatherId the father id
     */
    public void setFatherId(Long fatherId) {
        this.fatherId = fatherId;
    }

    /**
     * Gets mother id.
     *
     * @return the mother id
     */
    public Long getMotherId() {
        return this.motherId;
    }

    /**
     * Sets mother id.
     *
     * @param motherId the mother id
     */
    public void setMotherId(Long motherId) {
        this.motherId = motherId;
    }

    /**
     * Gets address.
     *
     * @return the address
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * Sets address.
     *
     * @param address the address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Gets phone number.
     *
     * @return the phone number
     */
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Sets phone number.
     *
     * @param phoneNumber the phone number
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return this.email;
    }

    /**
     * Sets email.
     *
     * @param email the email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets national id.
     *
     * @return the national id
     */
    public String getNationalId() {
        return this.nationalId;
    }

    /**
     * Sets national id.
     *
     * @param nationalId the national id
     */
    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    /**
     * Gets occupation id.
     *
     * @return the occupation id
     */
    public Long getOccupationId() {
        return this.occupationId;
    }

    /**
     * Sets occupation id.
     *
     * @param occupationId the occupation id
     */
    public void setOccupationId(Long occupationId) {
        this.occupationId = occupationId;
    }

    /**
     * Gets notes.
     *
     * @return the notes
     */
    public String getNotes() {
        return this.notes;
    }

    /**
     * Sets notes.
     *
     * @param notes the notes
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Is draft boolean.
     *
     * @return the boolean
     */
    public Boolean isDraft() {
        // draft follows the same rule: a null value fails when unboxed in a condition.
        return this.draft;
    }

    /**
     * Sets draft.
     *
     * @param draft the draft
     */
    public void setDraft(Boolean draft) {
        this.draft = draft;
    }

    /**
     * Gets marital status id.
     *
     * @return the marital status id
     */
    public Long getMaritalStatusId() {
        return this.maritalStatusId;
    }

    /**
     * Sets marital status id.
     *
     * @param maritalStatusId the marital status id
     */
    public void setMaritalStatusId(Long maritalStatusId) {
        this.maritalStatusId = maritalStatusId;
    }

    /**
     * Gets jobtitle.
     *
     * @return the jobtitle
     */
    public String getJobtitle() {
        return this.jobtitle;
    }

    /**
     * Sets jobtitle.
     *
     * @param jobtitle the jobtitle
     */
    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    /**
     * Gets citizenship id.
     *
     * @return the citizenship id
     */
    public Long getCitizenshipId() {
        return this.citizenshipId;
    }

    /**
     * Sets citizenship id.
     *
     * @param citizenshipId the citizenship id
     */
    public void setCitizenshipId(Long citizenshipId) {
        this.citizenshipId = citizenshipId;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        // getClass() gives the runtime class, so a subclass prints its own fully qualified name in
        // the header.
        sb.append(getClass().getName()).append(" {\n");
        // Each field is printed on its own tab-indented line as name= value, and a null field
        // prints as "null". For example, id 42 and firstname "A" give "\tvitalRecordsId=
        // 42\n\tfirstname= A\n".
        sb.append("\t").append("vitalRecordsId").append("= ").append(this.vitalRecordsId).append("\n");
        sb.append("\t").append("firstname").append("= ").append(this.firstname).append("\n");
        sb.append("\t").append("middlename").append("= ").append(this.middlename).append("\n");
        sb.append("\t").append("lastname").append("= ").append(this.lastname).append("\n");
        sb.append("\t").append("gender").append("= ").append(this.gender).append("\n");
        sb.append("\t").append("birthdate").append("= ").append(this.birthdate).append("\n");
        sb.append("\t").append("birthDayKnown").append("= ").append(this.birthDayKnown).append("\n");
        sb.append("\t").append("birthMonthKnown").append("= ").append(this.birthMonthKnown).append("\n");
        sb.append("\t").append("birthYearEstimated").append("= ").append(this.birthYearEstimated).append("\n");
        sb.append("\t").append("birthcountry").append("= ").append(this.birthcountry).append("\n");
        sb.append("\t").append("fatherId").append("= ").append(this.fatherId).append("\n");
        sb.append("\t").append("motherId").append("= ").append(this.motherId).append("\n");
        // address, phoneNumber, email and nationalId all go into this string, so wherever the
        // string is logged or shown, those values appear too.
        sb.append("\t").append("address").append("= ").append(this.address).append("\n");
        sb.append("\t").append("phoneNumber").append("= ").append(this.phoneNumber).append("\n");
        sb.append("\t").append("email").append("= ").append(this.email).append("\n");
        sb.append("\t").append("nationalId").append("= ").append(this.nationalId).append("\n");
        sb.append("\t").append("occupationId").append("= ").append(this.occupationId).append("\n");
        sb.append("\t").append("notes").append("= ").append(this.notes).append("\n");
        sb.append("\t").append("draft").append("= ").append(this.draft).append("\n");
        sb.append("\t").append("maritalStatusId").append("= ").append(this.maritalStatusId).append("\n");
        sb.append("\t").append("jobtitle").append("= ").append(this.jobtitle).append("\n");
        // Fields print in declaration order, not constructor order. A new field shows up here only
        // if a line is added for it.
        sb.append("\t").append("citizenshipId").append("= ").append(this.citizenshipId).append("\n");
        sb.append("}");

        // The result ends with "}" and no trailing newline. With every field null, it is the
        // header followed by 22 lines of the form "\tname= null", then "}".
        return sb.toString();
    }
}
