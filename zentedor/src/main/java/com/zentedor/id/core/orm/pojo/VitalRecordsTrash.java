/*
 * Carries the same twenty-two fields as VitalRecords, with the same names and types, as a mutable
 * bean whose boxed fields can all be null. An instance is built either empty and then filled by
 * the setters, or in one step by the all-arguments constructor. It is read back through the
 * getters and rendered by toString as a block with one field per line. There is no validation or
 * conversion, only storing and returning values.
 */
package com.zentedor.id.core.orm.pojo;

import java.time.LocalDate;

public class VitalRecordsTrash {
    /**
     * vitalRecordsId is both the first field and the first constructor parameter here, whereas
     * VitalRecordsHistory takes it as its last parameter.
     */
    Long vitalRecordsId;
    String firstname;
    String middlename;
    String lastname;
    Integer gender;
    LocalDate birthdate;
    Boolean birthDayKnown;
    Boolean birthMonthKnown;
    Boolean birthYearEstimated;
    /**
     * birthcountry, fatherId, motherId and the other Long ids are kept as plain numbers; this
     * class neither looks up nor checks whatever they refer to.
     */
    Long birthcountry;
    Long fatherId;
    Long motherId;
    String address;
    String phoneNumber;
    String email;
    String nationalId;
    Long occupationId;
    String notes;
    Boolean draft;
    Long maritalStatusId;
    String jobtitle;
    Long citizenshipId;

    /**
     * Leaves every field null; callers populate it afterwards through the setters.
     */
    public VitalRecordsTrash() {
    }

    /**
     * The 22 parameters follow an order that differs from both VitalRecords and
     * VitalRecordsHistory, for example occupationId second and motherId last. Because many share a
     * type, swapping email (third) and phoneNumber (fifth) still compiles and puts each value into
     * the other field.
     */
    public VitalRecordsTrash(Long vitalRecordsId, Long occupationId, String email, Long birthcountry, String phoneNumber, String nationalId, String lastname, Boolean birthMonthKnown, String address, Boolean draft, Integer gender, Long citizenshipId, Long maritalStatusId, Long fatherId, String notes, LocalDate birthdate, String middlename, String firstname, Boolean birthYearEstimated, Boolean birthDayKnown, String jobtitle, Long motherId) {
        // Each parameter goes once to the field of the same name; the assignments run in field
        // order, independent of the parameter order.
        this.vitalRecordsId = vitalRecordsId;
        this.firstname = firstname;
        this.middlename = middlename;
        this.lastname = lastname;
        this.gender = gender;
        // birthdate always carries a full day and month as a LocalDate, while the three Boolean
        // flags next to it are stored independently; nothing ties them to the date's parts.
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
        this.draft = draft;
        this.maritalStatusId = maritalStatusId;
        this.jobtitle = jobtitle;
        this.citizenshipId = citizenshipId;
    }

    public Long getVitalRecordsId() {
        return this.vitalRecordsId;
    }

    public void setVitalRecordsId(Long vitalRecordsId) {
        this.vitalRecordsId = vitalRecordsId;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMiddlename() {
        return this.middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getLastname() {
        return this.lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public Integer getGender() {
        return this.gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public LocalDate getBirthdate() {
        return this.birthdate;
    }

    public void setBirthdate(LocalDate birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * Returns the wrapper exactly as stored, which is null if never set. Unboxing it in a
     * condition throws NullPointerException in that case.
     */
    public Boolean isBirthDayKnown() {
        return this.birthDayKnown;
    }

    public void setBirthDayKnown(Boolean birthDayKnown) {
        this.birthDayKnown = birthDayKnown;
    }

    public Boolean isBirthMonthKnown() {
        return this.birthMonthKnown;
    }

    public void setBirthMonthKnown(Boolean birthMonthKnown) {
        this.birthMonthKnown = birthMonthKnown;
    }

    public Boolean isBirthYearEstimated() {
        return this.birthYearEstimated;
    }

    public void setBirthYearEstimated(Boolean birthYearEstimated) {
        this.birthYearEstimated = birthYearEstimated;
    }

    public Long getBirthcountry() {
        return this.birthcountry;
    }

    public void setBirthcountry(Long birthcountry) {
        this.birthcountry = birthcountry;
    }

    public Long getFatherId() {
        return this.fatherId;
    }

    public void setFatherId(Long fatherId) {
        this.fatherId = fatherId;
    }

    public Long getMotherId() {
        return this.motherId;
    }

    public void setMotherId(Long motherId) {
        this.motherId = motherId;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNationalId() {
        return this.nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public Long getOccupationId() {
        return this.occupationId;
    }

    public void setOccupationId(Long occupationId) {
        this.occupationId = occupationId;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * draft is returned as a possibly null Boolean, not defaulted to false.
     */
    public Boolean isDraft() {
        return this.draft;
    }

    public void setDraft(Boolean draft) {
        this.draft = draft;
    }

    public Long getMaritalStatusId() {
        return this.maritalStatusId;
    }

    public void setMaritalStatusId(Long maritalStatusId) {
        this.maritalStatusId = maritalStatusId;
    }

    public String getJobtitle() {
        return this.jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public Long getCitizenshipId() {
        return this.citizenshipId;
    }

    public void setCitizenshipId(Long citizenshipId) {
        this.citizenshipId = citizenshipId;
    }

    @Override
    public String toString() {
        // The buffer is local to this call; nothing else sees it before the final text is
        // returned.
        StringBuffer sb = new StringBuffer();

        // The heading uses the runtime class name, giving
        // com.zentedor.id.core.orm.pojo.VitalRecordsTrash { here, and a subclass would print its
        // own name.
        sb.append(getClass().getName()).append(" {\n");
        // Every field line reads tab, name, equals sign and space, value, newline. A
        // vitalRecordsId of 42 gives \tvitalRecordsId= 42, and null fields print as null.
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
        sb.append("\t").append("address").append("= ").append(this.address).append("\n");
        sb.append("\t").append("phoneNumber").append("= ").append(this.phoneNumber).append("\n");
        sb.append("\t").append("email").append("= ").append(this.email).append("\n");
        sb.append("\t").append("nationalId").append("= ").append(this.nationalId).append("\n");
        sb.append("\t").append("occupationId").append("= ").append(this.occupationId).append("\n");
        sb.append("\t").append("notes").append("= ").append(this.notes).append("\n");
        // Lines keep the field declaration order, so draft follows notes here even though the
        // constructor takes draft as its tenth argument.
        sb.append("\t").append("draft").append("= ").append(this.draft).append("\n");
        sb.append("\t").append("maritalStatusId").append("= ").append(this.maritalStatusId).append("\n");
        sb.append("\t").append("jobtitle").append("= ").append(this.jobtitle).append("\n");
        sb.append("\t").append("citizenshipId").append("= ").append(this.citizenshipId).append("\n");
        // No newline follows the closing brace.
        sb.append("}");

        return sb.toString();
    }
}
