/*
 * Holds one device's record as plain string fields plus two flags, each read and written through a
 * getter and setter with no checks or conversion. The eight output labels start as empty strings
 * while the other strings start as null. Callers that read the id, name, number, password, theme,
 * model or subscription fields before setting them get null, whereas the label getters return ""
 * until a caller sets something else.
 */
package ir.selvolor.smartUser.model;

public class modelDevice {

    /**
     * All identity and connection values, numeric-looking ones included, are stored as text and
     * stay null until set, so any parsing or validation is left to the caller.
     */
    String id;
    String name;
    String number;
    String password;
    String themeNum;
    String modelName;
    String subSimId;

    /**
     * There is one on-label and one off-label for each of four outputs. The empty-string default
     * lets a caller display or compare them without a null check.
     */
    String nameOutOneOn = "";
    String nameOutOneOff = "";
    String nameOutTwoOn = "";
    String nameOutTwoOff = "";
    String nameOutTreeOn = "";
    String nameOutTreeOff = "";
    String nameOutFourOn = "";
    String nameOutFourOff = "";

    public String getNameOutOneOn() {
        return nameOutOneOn;
    }

    public void setNameOutOneOn(String nameOutOneOn) {
        this.nameOutOneOn = nameOutOneOn;
    }

    public String getNameOutOneOff() {
        return nameOutOneOff;
    }

    public void setNameOutOneOff(String nameOutOneOff) {
        this.nameOutOneOff = nameOutOneOff;
    }

    public String getNameOutTwoOn() {
        return nameOutTwoOn;
    }

    public void setNameOutTwoOn(String nameOutTwoOn) {
        this.nameOutTwoOn = nameOutTwoOn;
    }

    public String getNameOutTwoOff() {
        return nameOutTwoOff;
    }

    public void setNameOutTwoOff(String nameOutTwoOff) {
        this.nameOutTwoOff = nameOutTwoOff;
    }

    public String getNameOutTreeOn() {
        return nameOutTreeOn;
    }

    public void setNameOutTreeOn(String nameOutTreeOn) {
        this.nameOutTreeOn = nameOutTreeOn;
    }

    public String getNameOutTreeOff() {
        return nameOutTreeOff;
    }

    public void setNameOutTreeOff(String nameOutTreeOff) {
        this.nameOutTreeOff = nameOutTreeOff;
    }

    public String getNameOutFourOn() {
        return nameOutFourOn;
    }

    public void setNameOutFourOn(String nameOutFourOn) {
        this.nameOutFourOn = nameOutFourOn;
    }

    public String getNameOutFourOff() {
        return nameOutFourOff;
    }

    public void setNameOutFourOff(String nameOutFourOff) {
        this.nameOutFourOff = nameOutFourOff;
    }

    /**
     * The subscription id is kept as text like the other fields, so a caller must parse it before
     * handing it to an API that expects an int.
     */
    public String getSubSimId() {
        return subSimId;
    }

    public void setSubSimId(String subSimId) {
        this.subSimId = subSimId;
    }

    /**
     * These are package-private like the fields above, so code in the same package can change them
     * without the accessors. Both start false.
     */
    boolean isSeleceted = false;
    boolean isEdite = false;

    public boolean isEdite() {
        return isEdite;
    }

    public void setEdite(boolean edite) {
        isEdite = edite;
    }



    public boolean isSeleceted() {
        return isSeleceted;
    }

    public void setSeleceted(boolean seleceted) {
        isSeleceted = seleceted;
    }




    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getThemeNum() {
        return themeNum;
    }

    public void setThemeNum(String themeNum) {
        this.themeNum = themeNum;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
