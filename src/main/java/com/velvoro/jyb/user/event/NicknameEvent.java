package com.velvoro.jyb.user.event;

/**
 * Posted after the nickname was changed on the server; carries the new nickname.
 */
public class NicknameEvent {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
