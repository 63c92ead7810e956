/*
 * Plain holder of three strings, IP, MAC and Name; unlike the response models it does not extend
 * BaseData, so it has no code or message.
 */
package com.zt.hn.model;

public class EquipModel {

    private String IP;
    private String MAC;
    private String Name;

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
