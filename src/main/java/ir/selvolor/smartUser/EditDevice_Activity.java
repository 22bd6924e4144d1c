package ir.selvolor.smartUser;

/**
 * Edits the device in the slot given by the extra "valu"; Add_Device_Activity does the work.
 */
public class EditDevice_Activity extends Add_Device_Activity {
}
