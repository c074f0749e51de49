/*
 * xUtils table row holding app version data under a caller-assigned int id. It stores the version
 * number, version name, download link and the is_force mode, with accessors for all but the id.
 */
package com.mineza.customized.enity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * app存储 版本号和版本修改内容
 */
@Table(name = "VersionBean")
public class VersionBean {
    /**
     * The id is public and not generated, so it must be set before saving.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    /**
     * The column fields are private, so xUtils maps them through the annotations rather than
     * through public access.
     */
    @Column(name = "version")
    private String version;
    @Column(name = "version_name")
    private String version_name;
    @Column(name = "download")
    private String download;
    /**
     * 1 强制更新 2 正常客户端 3 APP审核状态
     */
    @Column(name = "is_force")
    private int is_force;

    /**
     * The version is a string, so "10" sorts before "9" as text. Parse it before comparing
     * versions.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    /**
     * Returns 0 until set or loaded, and 0 matches none of the modes listed above.
     */
    public int getIs_force() {
        return is_force;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }

}
